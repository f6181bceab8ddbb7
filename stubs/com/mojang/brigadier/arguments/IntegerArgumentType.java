// Stand-in for Brigadier's IntegerArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

import java.util.function.Function;

public class IntegerArgumentType implements Function<String, Integer> {
    private final int min;
    private final int max;

    private IntegerArgumentType(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public static IntegerArgumentType integer() { return integer(Integer.MIN_VALUE, Integer.MAX_VALUE); }
    public static IntegerArgumentType integer(int min, int max) { return new IntegerArgumentType(min, max); }
    public static int getInteger(CommandContext<?> context, String name) { return context.getArgument(name, Integer.class); }

    // a word that is no whole number throws NumberFormatException, an IllegalArgumentException
    @Override
    public Integer apply(String word) {
        int value = Integer.parseInt(word);
        // Out-of-range values throw IllegalArgumentException here, while Brigadier reports a
        // CommandSyntaxException instead.
        if (value < min || value > max) throw new IllegalArgumentException("Number must be from " + min + " to " + max + ", got " + value);
        return value;
    }
}
