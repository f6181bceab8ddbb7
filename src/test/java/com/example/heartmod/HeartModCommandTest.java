/*
 * Drives the mod's heartMod command on a started test server, as Steve (joined at permission level
 * 4 by ServerTest) and once as a level 0 player, checking the listing, each setter, refusals and
 * tab completion. run returns only the replies to one line, and settings snapshots every config
 * value so a test can compare them before and after.
 */
package com.example.heartmod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.class_1802;
import net.minecraft.class_1928;
import net.minecraft.class_2168;
import org.junit.jupiter.api.Test;

class HeartModCommandTest extends ServerTest {
    List<String> run(class_2168 source, String line) {
        // The received list is shared by all calls on this source and is returned as it is, so it
        // must be cleared first and read before the next run.
        source.received.clear();
        server.runCommand(source, line);
        return source.received;
    }

    List<Object> settings() {
        return List.of(config.getBaseHearts(), config.getHeartsPerItem(), config.getTickInterval(), config.getHeartItem(),
                config.getVillagerLootChance(), config.getHardMobLootChance(), config.getNetherEndLootChance(), config.getOtherLootChance());
    }

    @Test
    void listingAndEachSetter() {
        assertTrue(run(steve.getCommandSource(), "heartMod").containsAll(List.of("2 Hearts Per Item", "heartmod:heart_crystal", "10 Other")));
        for (String line : List.of("baseHearts 12", "heartsPerItem 3", "tickInterval 5", "heartItem apple", "lootChance villager 9",
                "lootChance hardmob 50", "lootChance netherend 40", "lootChance other 7", "autoRegen yes")) {
            run(steve.getCommandSource(), "heartMod " + line);
        }
        // 12 base hearts at 2 health each give 24, with no server tick run in between.
        assertEquals(24, steve.method_6063());
        assertEquals(List.of(12, 3, 5, class_1802.field_8279, 9, 50, 40, 7), settings());
        assertTrue(config.isAutoRegen() && server.method_3767().method_20746(class_1928.field_19395).method_20753());
    }

    @Test
    void badValuesAndNonOperatorsAreRefusedAndChangeNothing() {
        List<Object> before = settings();
        assertEquals(List.of("Error: Item not found: heartmod:nope"), run(steve.getCommandSource(), "heartMod heartItem heartmod:nope"));
        assertEquals(List.of("Error: Unknown category: bogus"), run(steve.getCommandSource(), "heartMod lootChance bogus 5"));
        // 101 lies above the 0 to 100 range, so the first reply names that upper bound.
        assertTrue(run(steve.getCommandSource(), "heartMod lootChance villager 101").get(0).contains("to 100"));
        assertEquals(List.of("Error: Not permitted: heartMod"), run(server.method_3760().join("Alex", 0).getCommandSource(), "heartMod baseHearts 1"));
        assertEquals(before, settings());
    }

    @Test
    void tabSuggestsAutoRegenValues() {
        assertEquals(List.of("true", "false"), server.dispatcher.getCompletionSuggestions("heartMod autoRegen ", steve.getCommandSource()));
    }
}
