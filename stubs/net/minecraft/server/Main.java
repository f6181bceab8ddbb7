// The start, standing in for the game: loads the mods as Fabric Loader does, starts the stand-in
// server, runs each line of standard input as a command typed by Steve, then plays the mod's jobs.
package net.minecraft.server;

import com.example.heartmod.HeartMod;
import com.example.heartmod.item.ModItems;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Collections;
import java.util.Random;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class Main {
    // creates each "main" entrypoint of every fabric.mod.json on the class path and initializes it
    public static void loadMods() throws Exception {
        for (URL url : Collections.list(Main.class.getClassLoader().getResources("fabric.mod.json"))) {
            try (var reader = new InputStreamReader(url.openStream())) {
                var entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
                // Only the main list is run; a file without entrypoints or main throws
                // NullPointerException.
                for (JsonElement entrypoint : entrypoints.getAsJsonArray("main")) {
                    ((ModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
                }
            }
        }
    }

    public static void main(String[] args) throws Exception {
        loadMods();
        MinecraftServer server = new MinecraftServer();
        server.start();
        class_3222 steve = server.method_3760().join("Steve", 4);
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = input.readLine()) != null; ) {
            System.out.println("Steve> /" + line);
            server.runCommand(steve.getCommandSource(), line);
        }

        // The first argument sets the crystal count, 5 by default.
        int crystals = args.length > 0 ? Integer.parseInt(args[0]) : 5;
        var inventory = steve.method_31548();
        inventory.setStack(0, new class_1799(ModItems.BANDAGE, 1));
        inventory.setStack(1, new class_1799(ModItems.ENHANCED_BANDAGE, 1));
        inventory.insert(new class_1799(ModItems.HEART_CRYSTAL, crystals));
        // Max(1, …) ticks at least once even for an interval of 0 or below.
        for (int i = 0; i < Math.max(1, HeartMod.getInstance().getConfig().getTickInterval()); i++) server.tick();
        System.out.println("Steve holds " + crystals + " heart crystals: max health " + steve.method_6063());
        steve.method_6033(steve.method_6032() - 8);
        System.out.println("Steve is hurt: health " + steve.method_6032());
        for (int slot = 0; slot < 2; slot++) {
            inventory.selectedSlot = slot;
            steve.useMainHand();
            while (steve.isUsingItem()) server.tick();
            System.out.println("After the bandage in slot " + slot + ": health " + steve.method_6032());
        }
        server.world.lava.add(new class_2338(3, 0, 0));
        steve.drop(new class_1799(ModItems.HEART_CRYSTAL, 1), new class_2338(3, 0, 0));
        server.tick();
        System.out.println("Steve's advancements: " + steve.method_14236().done());

        // A fixed seed draws the same random sequence on every run.
        Random random = new Random(42);
        server.lootTables.forEach((name, table) -> System.out.println("100 of " + name + ": " + Collections.nCopies(100, table)
                .stream().flatMap(copy -> copy.generate(random).stream()).filter(stack -> stack.method_7909() == ModItems.HEART_CRYSTAL).count()
                + " heart crystals"));
        System.out.println("Ingredients tab: " + class_7706.buildEntries(class_7706.field_41062).stream().map(class_7923.field_41178::method_10221).toList());
    }
}
