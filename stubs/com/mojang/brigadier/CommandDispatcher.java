// Stand-in for Brigadier's CommandDispatcher: runs a typed line through the command tree; a line
// that does not parse, or is not permitted, throws IllegalArgumentException with the reason.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.List;

public class CommandDispatcher<S> {
    private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

    public void register(ArgumentBuilder<S> command) { root.then(command); }

    public int execute(String line, S source) {
        CommandContext<S> context = new CommandContext<>(source);
        ArgumentBuilder<S> node = root;
        for (String word : line.trim().split(" +")) node = node.next(word, context);
        if (node.getCommand() == null) throw new IllegalArgumentException("Incomplete command: " + line);
        return node.getCommand().applyAsInt(context);
    }

    // the suggestions for the last, partly typed word of the line
    public List<String> getCompletionSuggestions(String line, S source) {
        CommandContext<S> context = new CommandContext<>(source);
        String[] words = line.split(" ", -1);
        ArgumentBuilder<S> node = root;
        for (int i = 0; i < words.length - 1; i++) node = node.next(words[i], context);
        return node.suggestions(words[words.length - 1], context);
    }
}
