/*
 * Runs the mod end to end on the test server: item registration and the ingredients tab, the
 * regeneration rule at start, max health following heart crystals, heart advancements, crystals
 * dropped into lava, bandage use and crystals in village chest loot. Each test gets a fresh server
 * and a new Steve from ServerTest and ticks by hand, and syncToInterval lines a test up with the
 * mod's periodic update so that a whole interval follows.
 */
package com.example.heartmod;

import static org.junit.jupiter.api.Assertions.*;

import com.example.heartmod.item.ModItems;

import java.util.List;
import java.util.Random;

import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1928;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class HeartModTest extends ServerTest {
    final class_1661 inventory = steve.method_31548();

    @Test
    void loadingRegistersTheItemsAndListsThemInIngredients() {
        var items = List.of(ModItems.HEART_CRYSTAL, ModItems.BANDAGE, ModItems.ENHANCED_BANDAGE);
        assertEquals(items, List.of("heart_crystal", "bandage", "enhanced_bandage").stream()
                .map(name -> class_7923.field_41178.method_63535(class_2960.method_60655("heartmod", name))).toList());
        // Heart crystals stack to 1 and both bandages to 16.
        assertEquals(List.of(1, 16, 16), items.stream().map(item -> item.maxCount).toList());
        assertEquals(items, class_7706.buildEntries(class_7706.field_41062));
    }

    @Test
    void serverStartTurnsNaturalRegenerationOff() {
        assertFalse(server.method_3767().method_20746(class_1928.field_19395).method_20753());
    }

    @Test
    void maxHealthFollowsTheCrystalsEachIntervalAndAtOnceOnRespawn() {
        syncToInterval();
        inventory.insert(new class_1799(ModItems.HEART_CRYSTAL, 3));
        // The interval is 10 ticks: nine ticks leave max health at 20, and the tenth applies the
        // three crystals, 20 + 3 × 2 = 26.
        tick(9);
        assertEquals(20, steve.method_6063());
        tick(1);
        assertEquals(26, steve.method_6063());
        steve.method_6033(26);
        inventory.method_5438(0).method_7934(1);
        tick(10);
        // Two crystals remain, 20 + 2 × 2 = 24, and health, set to 26 above, falls to that new
        // max.
        assertEquals(List.of(24f, 24f), List.of(steve.method_6063(), steve.method_6032()));
        // Respawning with true gives the new player 24 at once, without a tick; with false the
        // player comes back at the plain 20.
        class_3222 back = server.method_3760().respawn(steve, true);
        assertEquals(24, back.method_6063());
        assertEquals(20, server.method_3760().respawn(back, false).method_6063());
    }

    @Test
    void tenHeartsAtMaxHealthTwentyElevenWithTheFirstCrystal() {
        syncToInterval();
        // At max health 20 Steve counts 10 hearts, so only the 10-heart advancement is done; one
        // crystal makes 22, which is 11.
        assertTrue(has("collect_10_hearts") && !has("collect_11_hearts"));
        inventory.insert(new class_1799(ModItems.HEART_CRYSTAL, 1));
        tick(10);
        assertTrue(has("collect_11_hearts"));
    }

    @Test
    void heartThrownIntoLavaNearbyBreaksAndGrantsBrokenHeart() {
        // The crystal at x 4 lies beside lava but not in it, and the one at x 20 lies in lava but
        // far from Steve at the origin, so neither grants anything.
        server.world.lava.addAll(List.of(new class_2338(3, 0, 0), new class_2338(20, 0, 0)));
        var dry = steve.drop(new class_1799(ModItems.HEART_CRYSTAL, 1), new class_2338(4, 0, 0));
        var far = steve.drop(new class_1799(ModItems.HEART_CRYSTAL, 1), new class_2338(20, 0, 0));
        tick(1);
        assertFalse(has("broken_heart"));
        steve.drop(new class_1799(ModItems.HEART_CRYSTAL, 1), new class_2338(3, 0, 0));
        tick(1);
        assertTrue(has("broken_heart"));
        // Only the crystal dropped at x 3 has been removed from the world.
        assertEquals(List.of(steve, dry, far), server.world.entities);
    }

    @Test
    void bandagesHealWhenFinishedAndAreUsedUpOutsideCreative() {
        syncToInterval();
        steve.method_6033(4);
        inventory.setStack(0, new class_1799(ModItems.BANDAGE, 1));
        steve.useMainHand();
        // The bandage takes 16 ticks: after 15 health is still 4, and the 16th heals it to 5.
        tick(15);
        assertEquals(4, steve.method_6032());
        tick(1);
        assertEquals(5, steve.method_6032());
        assertTrue(inventory.method_5438(0).isEmpty() && has("collect_bandage_1"));

        // With this ability flag set, the enhanced bandages below are not used up, so the stack
        // stays at 2.
        steve.method_31549().field_7477 = true;
        inventory.setStack(0, new class_1799(ModItems.ENHANCED_BANDAGE, 2));
        steve.useMainHand();
        tick(32);
        assertEquals(10, steve.method_6032());
        assertEquals(2, inventory.method_5438(0).method_7947());
        // The first use, six in this loop and one by the respawned player make 8 uses, enough for
        // use_enhanced_bandage_8.
        for (int i = 1; i < 7; i++, tick(32)) steve.useMainHand();
        server.method_3760().respawn(steve, true).useMainHand();
        tick(32);
        assertTrue(has("use_enhanced_bandage_8"));
    }

    List<class_1799> chest(String table) {
        return server.lootTables.get("chests/" + table).generate(new Random());
    }

    @Test
    void villageChestsFollowTheVillagerChanceAfterReloadAndOtherChestsGetNone() {
        server.runCommand(steve.getCommandSource(), "heartMod lootChance villager 100");
        server.runCommand(steve.getCommandSource(), "reload");
        class_1799 stack = chest("village/village_plains_house").get(0);
        assertEquals(List.of(ModItems.HEART_CRYSTAL, 1), List.of(stack.method_7909(), stack.method_7947()));
        assertEquals(List.of(), chest("simple_dungeon"));
        assertEquals(List.of(), server.lootTables.get("entities/zombie_villager").generate(new Random()));
        // Setting 0 changes nothing until a reload: the loaded table still yields one stack, and
        // only after the reload is it empty.
        server.runCommand(steve.getCommandSource(), "heartMod lootChance villager 0");
        assertEquals(1, chest("village/village_plains_house").size());
        server.runCommand(steve.getCommandSource(), "reload");
        assertEquals(List.of(), chest("village/village_plains_house"));
    }
}
