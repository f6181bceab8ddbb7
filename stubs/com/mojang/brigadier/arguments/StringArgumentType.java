// Stand-in for Brigadier's StringArgumentType: a single word.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

import java.util.function.Function;

public class StringArgumentType implements Function<String, String> {
    public static StringArgumentType word() { return new StringArgumentType(); }
    public static String getString(CommandContext<?> context, String name) { return context.getArgument(name, String.class); }

    /**
     * Any word is returned as is, while Brigadier's word() rejects characters other than letters,
     * digits and _-.+
     */
    @Override
    public String apply(String word) { return word; }
}
