// Stand-in for Minecraft's MinecraftServer: start, tick, commands and loot tables, with one world.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.minecraft.class_1928;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_2989;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_52;
import net.minecraft.class_5321;

public class MinecraftServer {
    // a village, a hard-mob, a Nether and a plain dungeon chest, and a mob's drops
    private static final List<String> TABLES = List.of("chests/village/village_plains_house", "chests/pillager_outpost",
            "chests/bastion_treasure", "chests/simple_dungeon", "entities/zombie_villager");

    private final class_1928 gameRules = new class_1928();
    private final class_2989 advancementLoader = new class_2989();
    public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    public final class_3218 world = new class_3218(this);
    private final class_3324 playerManager = new class_3324(world);
    public final Map<String, class_52> lootTables = new LinkedHashMap<>();

    public class_1928 method_3767() { return gameRules; }
    public class_3324 method_3760() { return playerManager; }
    public class_2989 method_3851() { return advancementLoader; }

    public void start() {
        // Registry access and environment are passed as null here, whereas Fabric gives command
        // registration callbacks real objects.
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, null);
        // Unlike vanilla /reload, which reloads all data packs, this one only rebuilds the five
        // listed loot tables.
        dispatcher.register(class_2170.method_9247("reload").requires(source -> source.method_9259(2)).executes(context -> {
            loadLootTables();
            context.getSource().method_9226(() -> class_2561.method_43470("Reloaded the loot tables"), true);
            return 1;
        }));
        loadLootTables();
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(this);
    }

    private void loadLootTables() {
        for (String table : TABLES) {
            class_52.class_53 builder = new class_52.class_53();
            class_2960 id = class_2960.method_60655("minecraft", table);
            // Loot table source and registry lookup are passed as null, where Fabric supplies real
            // values.
            LootTableEvents.MODIFY.invoker().modifyLootTable(new class_5321<>(class_2960.method_60655("minecraft", "loot_table"), id), builder, null, null);
            lootTables.put(table, builder.build());
        }
    }

    public void tick() {
        playerManager.method_14571().forEach(class_3222::tickUsing);
        ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(world);
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }

    public void runCommand(class_2168 source, String line) {
        try {
            dispatcher.execute(line, source);
        } catch (IllegalArgumentException e) {
            source.method_9213(class_2561.method_43470(e.getMessage()));
        }
    }
}
