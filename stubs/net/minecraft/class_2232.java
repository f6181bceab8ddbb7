// Stand-in for Minecraft's IdentifierArgumentType (class_2232).
package net.minecraft;

import com.mojang.brigadier.context.CommandContext;

import java.util.function.Function;

public class class_2232 implements Function<String, class_2960> {
    public static class_2232 method_9441() { return new class_2232(); }
    public static class_2960 method_9443(CommandContext<class_2168> context, String name) { return context.getArgument(name, class_2960.class); }

    @Override
    public class_2960 apply(String word) {
        String[] id = (word.contains(":") ? word : "minecraft:" + word).split(":");
        if (id.length != 2 || !id[0].matches("[a-z0-9_.-]+") || !id[1].matches("[a-z0-9_./-]+")) {
            // This throws IllegalArgumentException, while Minecraft reports a
            // CommandSyntaxException for an invalid identifier.
            throw new IllegalArgumentException("Invalid identifier: " + word);
        }
        return class_2960.method_60655(id[0], id[1]);
    }
}
