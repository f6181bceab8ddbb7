package com.example.heartmod;

import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;

// The mod as the loader joins it (once a JVM: each test class forks its own), and a started server with a
// new Steve each test (the mod keeps players by UUID).
abstract class ServerTest {
    @BeforeAll
    static void loadMods() throws Exception {
        Main.loadMods();
    }

    final HeartModConfig config = HeartMod.getInstance().getConfig();
    final MinecraftServer server = new MinecraftServer();
    final class_3222 steve;
    /**
     * The counter gives each test's Steve a new name, and so a new UUID; level 4 lets him run
     * heartMod settings.
     */
    static int players;

    ServerTest() {
        server.start();
        steve = server.method_3760().join("Steve" + players++, 4);
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) server.tick();
    }

    // ticks to the mod's first update of Steve: the next one comes a whole interval later
    void syncToInterval() {
        // Max health stays 0 until the mod writes it again, so the loop stops at that write.
        steve.method_5996(class_5134.field_23716).method_6192(0);
        while (steve.method_6063() == 0) server.tick();
    }

    boolean has(String advancement) {
        return steve.method_14236().done().contains(class_2960.method_60655(HeartMod.MOD_ID, advancement));
    }
}
