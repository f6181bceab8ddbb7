/*
 * Holds the settings the mod and its command read and change while running, with defaults in the
 * field initializers; only the four loot-chance setters limit their input.
 */
package com.example.heartmod;

import net.minecraft.class_1792;
import net.minecraft.class_1802;

public class HeartModConfig {
    private int baseHearts = 10;
    private int heartsPerItem = 2;
    private int tickInterval = 10;
    /**
     * Mirrors the value last set through the autoRegen command, which also writes the game rule
     * itself.
     */
    private boolean autoRegen = false;
    private class_1792 heartItem = class_1802.field_8279;

    // % loot chance
    private int villagerLootChance = 3;
    private int netherEndLootChance = 30;
    private int otherLootChance = 10;
    private int hardMobLootChance = 20;

    public int getBaseHearts() { return baseHearts; }
    /**
     * No range check: zero or negative values are stored as given and feed straight into the
     * max-health formula.
     */
    public void setBaseHearts(int baseHearts) { this.baseHearts = baseHearts; }

    public int getHeartsPerItem() { return heartsPerItem; }
    public void setHeartsPerItem(int heartsPerItem) { this.heartsPerItem = heartsPerItem; }

    public int getTickInterval() { return tickInterval; }
    /**
     * Stored unchecked; a value of 1 or less makes the periodic pass run on every tick.
     */
    public void setTickInterval(int tickInterval) { this.tickInterval = tickInterval; }

    public boolean isAutoRegen() { return autoRegen; }
    public void setAutoRegen(boolean autoRegen) { this.autoRegen = autoRegen; }

    public class_1792 getHeartItem() { return heartItem; }
    public void setHeartItem(class_1792 heartItem) { this.heartItem = heartItem; }

    public int getVillagerLootChance() { return villagerLootChance; }
    /**
     * Clamps to 0..100, so 150 is stored as 100 and -5 as 0; the other three loot setters clamp
     * the same way.
     */
    public void setVillagerLootChance(int chance) { villagerLootChance = Math.max(0, Math.min(100, chance)); }

    public int getNetherEndLootChance() { return netherEndLootChance; }
    public void setNetherEndLootChance(int chance) { netherEndLootChance = Math.max(0, Math.min(100, chance)); }

    public int getOtherLootChance() { return otherLootChance; }
    public void setOtherLootChance(int chance) { otherLootChance = Math.max(0, Math.min(100, chance)); }

    public int getHardMobLootChance() { return hardMobLootChance; }
    public void setHardMobLootChance(int chance) { hardMobLootChance = Math.max(0, Math.min(100, chance)); }
}
