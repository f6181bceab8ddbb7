// Stand-in for Minecraft's GameRules (class_1928): boolean rules, true until set.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

public class class_1928 {
    public static final String field_19395 = "naturalRegeneration";

    private final Map<String, BooleanRule> rules = new HashMap<>();

    /**
     * Every rule starts true; some game rules default false.
     */
    public BooleanRule method_20746(String key) { return rules.computeIfAbsent(key, name -> new BooleanRule()); }

    public static class BooleanRule {
        private boolean value = true;

        public boolean method_20753() { return value; }
        public void method_20758(boolean value, MinecraftServer server) { this.value = value; }
    }
}
