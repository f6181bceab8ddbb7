// Stand-in for Brigadier's IntegerArgumentType: a whole number within bounds.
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

    @Override
    public Integer apply(String word) {
        if (!word.matches("-?\\d{1,9}")) throw new IllegalArgumentException("Expected a whole number, got '" + word + "'");
        int value = Integer.parseInt(word);
        if (value < min) throw new IllegalArgumentException("Number must be at least " + min + ", got " + value);
        if (value > max) throw new IllegalArgumentException("Number must be at most " + max + ", got " + value);
        return value;
    }
}
