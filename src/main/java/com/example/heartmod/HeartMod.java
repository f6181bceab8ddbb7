/*
 * Adjusts each player's maximum health from the number of heart items they carry, and awards this
 * mod's advancements. Initialization registers items and loot, then hooks server events. At start
 * a game rule is switched off, and respawn and copy events recompute health at once. A server-tick
 * handler rechecks every online player once per tickInterval ticks, and a world-tick handler
 * watches heart crystal item entities near players. All health changes go through
 * updateHealthFromCrystals, which combines countCrystals with the shared HeartModConfig; the
 * bandage handlers and the command class reach this object through getInstance.
 */
package com.example.heartmod;

import com.example.heartmod.command.HeartModCommand;
import com.example.heartmod.item.ModItems;
import com.example.heartmod.loot.ModLoot;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1324;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1928;
import net.minecraft.class_238;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_8779;
import net.minecraft.server.MinecraftServer;

public class HeartMod implements ModInitializer {

    public static final String MOD_ID = "heartmod";

    /**
     * Set in onInitialize and read by HeartModCommand through getInstance; it is null until
     * initialization runs.
     */
    private static HeartMod INSTANCE;

    public static HeartMod getInstance() {
        return INSTANCE;
    }

    /**
     * The one config object, shared with the command class through getConfig, so a command's
     * change is used by the next recompute.
     */
    private final HeartModConfig config = new HeartModConfig();
    /**
     * Last heart count the tick path saw for each player UUID; a missing entry forces a recompute,
     * and entries stay after a player leaves.
     */
    private final Map<UUID, Integer> previousCrystalCounts = new HashMap<>();
    /**
     * Use totals per player UUID for the two bandage kinds, held only in memory, so they start
     * from zero each time the mod loads.
     */
    private final Map<UUID, Integer> bandagesUsed = new HashMap<>();
    private final Map<UUID, Integer> enhancedBandagesUsed = new HashMap<>();

    /**
     * Server ticks since the last periodic pass; it is reset to zero each time a pass runs.
     */
    private int tickCounter = 0;

    @Override
    public void onInitialize() {
        // Assigned first so getInstance already returns this object when any callback registered
        // below runs.
        INSTANCE = this;
        System.out.println("[HeartMod] ✅ Initialization started...");

        ModItems.registerItems();
        ModLoot.register();

        // disable natural regeneration on server start
        ServerLifecycleEvents.SERVER_STARTED.register(server -> {
            var regenRule = server.method_3767()
                    .method_20746(class_1928.field_19395);

            // The rule is written only while it reads true, so the log line appears only when a
            // change is actually made.
            if (regenRule.method_20753()) {
                regenRule.method_20758(false, server);
                System.out.println("[HeartMod] ⚙️ Disabled natural regeneration (gamerule).");
            }
        });

        // update hearts after respawn
        ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) ->
                updateHealthFromCrystals(newPlayer)
        );

        // update hearts when player data is copied
        ServerPlayerEvents.COPY_FROM.register((oldPlayer, newPlayer, alive) ->
                updateHealthFromCrystals(newPlayer)
        );

        // periodic health and achievement update
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // With the default interval of 10, a pass runs on every tenth server tick; an interval
            // of 1 or less passes the check on every tick because the counter is at least 1 here.
            tickCounter++;
            if (tickCounter >= config.getTickInterval()) {
                tickCounter = 0;
                // Each online player gets the cached health check first and then the heart-count
                // advancement check, so advancements see this pass's maximum.
                for (class_3222 player : server.method_3760().method_14571()) {
                    updateHealthFromCrystalsTick(player);
                    updateHeartAchievements(player, server);
                }
            }
        });

        // detect hearts thrown into lava
        ServerTickEvents.END_WORLD_TICK.register(world -> {
            for (class_3222 player : world.method_18456()) {
                // The search box is the player's block position grown by 10 in every direction,
                // and only item entities passing the method-reference filter are collected.
                class_238 searchArea = new class_238(player.method_24515()).method_1014(10.0);
                List<class_1542> entities = world.method_8390(class_1542.class, searchArea, class_1297::method_5771);
                for (class_1542 entity : entities) {
                    class_1799 stack = entity.method_6983();
                    // Compares against ModItems.HEART_CRYSTAL directly rather than the
                    // configurable heart item, so the heartItem command does not change what this
                    // detects.
                    if (stack.method_7909() == ModItems.HEART_CRYSTAL) {
                        class_1297 thrower = entity.method_24921();
                        // Items without a player thrower are left alone; otherwise the advancement
                        // is granted and the entity removed, so it is not found again next tick.
                        if (thrower instanceof class_3222 owner) {
                            grantAdvancement(owner, "broken_heart", "threw_heart_in_lava");
                            entity.method_31472();
                            System.out.println("[HeartMod] ❤️ " + owner.method_5477().getString() + " threw a heart into lava!");
                        }
                    }
                }
            }
        });

        // setHeartItem then replaces the config's default item with the mod's heart crystal before
        // the server runs any tick or command.
        HeartModCommand.register(this);
        config.setHeartItem(ModItems.HEART_CRYSTAL);

        System.out.println("[HeartMod] ✅ Initialization complete!");
    }

    // counts bandage uses
    public void handleBandageUse(class_3222 player) {
        // A first use reads the default 0 and stores 1 for this UUID.
        int used = bandagesUsed.getOrDefault(player.method_5667(), 0) + 1;
        bandagesUsed.put(player.method_5667(), used);
        MinecraftServer server = player.method_51469().method_8503();
        if (server == null) return;

        // Every threshold already reached is granted on each call, so the 16th use grants both
        // use_1 and use_16 again through grantAdvancement.
        if (used >= 1) grantAdvancement(player, "collect_bandage_1", "use_1");
        if (used >= 16) grantAdvancement(player, "collect_bandage_16", "use_16");
        if (used >= 64) grantAdvancement(player, "collect_bandage_64", "use_64");
    }

    // counts enhanced bandage uses
    public void handleEnhancedBandageUse(class_3222 player) {
        // Counted the same way as plain bandages but in its own map, with thresholds 1, 8 and 32;
        // the 8th use grants the 1 and 8 advancements.
        int used = enhancedBandagesUsed.getOrDefault(player.method_5667(), 0) + 1;
        enhancedBandagesUsed.put(player.method_5667(), used);
        MinecraftServer server = player.method_51469().method_8503();
        if (server == null) return;

        if (used >= 1) grantAdvancement(player, "use_enhanced_bandage_1", "use_1");
        if (used >= 8) grantAdvancement(player, "use_enhanced_bandage_8", "use_8");
        if (used >= 32) grantAdvancement(player, "use_enhanced_bandage_32", "use_32");
    }

    /**
     * Builds the id under MOD_ID, looks it up in the server's advancement table and grants the
     * named criterion; a missing entry is logged and skipped instead of throwing.
     */
    public void grantAdvancement(class_3222 player, String advancementId, String criterion) {
        MinecraftServer server = player.method_51469().method_8503();
        if (server == null) return;

        class_2960 id = class_2960.method_60655(MOD_ID, advancementId);
        class_8779 advEntry = server.method_3851().method_12896(id);
        if (advEntry == null) {
            System.out.println("[HeartMod] ⚠️ Advancement not found: " + id);
            return;
        }

        player.method_14236().method_12878(advEntry, criterion);
        System.out.println("[HeartMod] 🏆 Granted advancement: " + id + " (" + criterion + ")");
    }

    // update health on tick only when the crystal count changed
    private void updateHealthFromCrystalsTick(class_3222 player) {
        // Only a changed count triggers the full recompute: 3 on the previous pass and 3 now skips
        // it, while a player's first pass always runs it since no entry exists yet.
        int crystalCount = countCrystals(player);
        Integer previousCount = previousCrystalCounts.get(player.method_5667());

        if (previousCount == null || !previousCount.equals(crystalCount)) {
            previousCrystalCounts.put(player.method_5667(), crystalCount);
            updateHealthFromCrystals(player);
        }
    }

    // update max health
    public void updateHealthFromCrystals(class_3222 player) {
        int crystalCount = countCrystals(player);
        // Base hearts are doubled into health points but heartsPerItem is added per item as is;
        // with defaults 10 and 2 and three crystals, 20 + 3 * 2 = 26.
        double newMaxHealth = config.getBaseHearts() * 2 + (crystalCount * config.getHeartsPerItem());

        class_1324 maxHealth = player.method_5996(class_5134.field_23716);
        // The base value is written only when it differs, and health above the new maximum is
        // lowered to it, so dropping from 26 to 20 with 24 health leaves 20.
        if (maxHealth != null && maxHealth.method_6201() != newMaxHealth) {
            maxHealth.method_6192(newMaxHealth);
            if (player.method_6032() > newMaxHealth) player.method_6033((float) newMaxHealth);
        }
    }

    // count heart items in inventory
    private int countCrystals(class_3222 player) {
        int count = 0;
        // Sums stack sizes of the configured heart item over every inventory slot, so stacks of 5
        // and 3 give 8.
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (stack.method_7909() == config.getHeartItem())
                count += stack.method_7947();
        }
        return count;
    }

    private void updateHeartAchievements(class_3222 player, MinecraftServer server) {
        // Health points are halved and truncated to whole hearts, so 26 gives 13 and meets only
        // the 10 and 11 thresholds; requireNonNull throws if the attribute is absent.
        int currentHearts = (int) (Objects.requireNonNull(player.method_5996(class_5134.field_23716)).method_6201() / 2);
        int[] thresholds = {10, 11, 20, 40};

        // Every reached threshold looks up heartmod:collect_<t>_hearts and grants criterion
        // collect_<t> on each pass, not only the first time.
        for (int t : thresholds) {
            if (currentHearts >= t) {
                class_2960 id = class_2960.method_60655(MOD_ID, "collect_" + t + "_hearts");
                class_8779 advEntry = server.method_3851().method_12896(id);
                if (advEntry != null) {
                    player.method_14236().method_12878(advEntry, "collect_" + t);
                } else {
                    System.out.println("[HeartMod] ⚠️ Advancement not found: " + id);
                }
            }
        }
    }

    public HeartModConfig getConfig() {
        return config;
    }
}
