// Stand-in for Brigadier's argument builders: a node of the command tree, matched by its name
// (a literal) or parsed by its type (an argument), with its children.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;

public class ArgumentBuilder<S> {
    private final String name;
    private final Function<String, ?> type; // null for a literal
    private final List<ArgumentBuilder<S>> children = new ArrayList<>();
    private Predicate<S> requirement = source -> true;
    private ToIntFunction<CommandContext<S>> command;
    private BiFunction<CommandContext<S>, SuggestionsBuilder, CompletableFuture<List<String>>> provider;

    public ArgumentBuilder(String name, Function<String, ?> type) {
        this.name = name;
        this.type = type;
    }

    public ArgumentBuilder<S> then(ArgumentBuilder<S> child) { children.add(child); return this; }
    public ArgumentBuilder<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
    public ArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) { this.command = command; return this; }
    public ArgumentBuilder<S> suggests(BiFunction<CommandContext<S>, SuggestionsBuilder, CompletableFuture<List<String>>> provider) {
        this.provider = provider;
        return this;
    }

    public ToIntFunction<CommandContext<S>> getCommand() { return command; }

    // the child that takes the word; an argument puts its parsed value into the context
    public ArgumentBuilder<S> next(String word, CommandContext<S> context) {
        IllegalArgumentException error = new IllegalArgumentException("Unknown or incomplete command at '" + word + "'");
        for (ArgumentBuilder<S> child : children) {
            try {
                if (child.type != null) context.putArgument(child.name, child.type.apply(word));
                else if (!word.equals(child.name)) continue;
                // A child whose requirement fails gives "Not permitted" here, while Brigadier
                // skips such a node as if it were absent.
                if (child.requirement.test(context.getSource())) return child;
                error = new IllegalArgumentException("Not permitted: " + word);
            } catch (IllegalArgumentException e) {
                error = e;
            }
        }
        throw error;
    }

    public List<String> suggestions(String typed, CommandContext<S> context) {
        SuggestionsBuilder builder = new SuggestionsBuilder(typed);
        for (ArgumentBuilder<S> child : children) {
            if (!child.requirement.test(context.getSource())) continue;
            // An argument with no suggests provider offers nothing here, while Brigadier falls
            // back to the suggestions of its argument type.
            if (child.type == null) builder.suggest(child.name);
            else if (child.provider != null) child.provider.apply(context, builder);
        }
        return builder.buildFuture().join();
    }
}
