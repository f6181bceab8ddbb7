/*
 * Adds one heart crystal pool to chest loot tables as they are modified, with the chance taken
 * from the mod config. The MODIFY handler skips any table whose path does not start with
 * "chests/". It then picks one of three configured percentages by substring checks on the path. It
 * appends a single roll that yields one HEART_CRYSTAL when the chance passes. Chest tables that
 * match no category are left unchanged.
 */
package com.example.heartmod.loot;

import com.example.heartmod.HeartMod;
import com.example.heartmod.item.ModItems;

import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.minecraft.class_141;
import net.minecraft.class_219;
import net.minecraft.class_44;
import net.minecraft.class_55;
import net.minecraft.class_77;

public class ModLoot {
    
    public static void register() {
        LootTableEvents.MODIFY.register((key, tableBuilder, source, registries) -> {
            // Config is read on every table event, so the chances applied are those set when each
            // table is modified.
            HeartMod mod = HeartMod.getInstance();

            var path = key.method_29177().method_12832();
            if (!path.startsWith("chests/")) return;
            float lootChance;
            
            // The check order settles overlaps. stronghold_library and ancient_city appear in both
            // later lists, but the hard-mob test runs first, so those chests always use the
            // hard-mob chance.
            if (isVillagerChest(path)) {
                // Config values are percentages, so 25 becomes 0.25.
                lootChance = mod.getConfig().getVillagerLootChance() / 100F;
            } else if (isHardMobChest(path)) {
                lootChance = mod.getConfig().getHardMobLootChance() / 100F;
            } else if (isNetherOrEndChest(path)) {
                lootChance = mod.getConfig().getNetherEndLootChance() / 100F;
            } else {
                return;
            }

            // The pool makes exactly one roll and passes lootChance to class_219.method_932,
            // producing a count of 1.
            var pool = class_55.method_347()
                .method_352(class_44.method_32448(1))
                .method_356(class_219.method_932(lootChance))
                .method_351(class_77.method_411(ModItems.HEART_CRYSTAL))
                .method_353(class_141.method_621(class_44.method_32448(1)));
            
            // The new pool is added to the builder alongside the pools the table already has.
            tableBuilder.pool(pool.method_355());
        });
    }

    private static boolean isVillagerChest(String path) {
        // Any path containing "village" matches, whatever structure name surrounds it.
        return path.contains("village");
    }

    private static boolean isHardMobChest(String path) {
        return path.contains("pillager_outpost") || path.contains("woodland_mansion") || 
               path.contains("stronghold_library") || path.contains("stronghold_crossing") ||
               path.contains("stronghold_corridor") || path.contains("desert_pyramid") ||
               path.contains("ocean_ruin") || path.contains("underwater_ruin") ||
               path.contains("mineshaft") || path.contains("ancient_city") ||
               path.contains("trial_chambers") || path.contains("igloo") ||
               path.contains("jungle_temple");
    }

    private static boolean isNetherOrEndChest(String path) {
        return path.contains("bastion") || path.contains("nether_bridge") ||
               path.contains("fortress") || path.contains("end_city") ||
               path.contains("stronghold_library") || path.contains("ancient_city");
    }
}
