// Stand-in for Minecraft's CommandManager (class_2170).
package net.minecraft;

import com.mojang.brigadier.builder.ArgumentBuilder;

import java.util.function.Function;

public class class_2170 {
    public static ArgumentBuilder<class_2168> method_9247(String name) { return new ArgumentBuilder<>(name, null); }
    /**
     * Takes a parsing function, not an ArgumentType.
     */
    public static ArgumentBuilder<class_2168> method_9244(String name, Function<String, ?> type) { return new ArgumentBuilder<>(name, type); }
}
