// Stand-in for Brigadier's SuggestionsBuilder.
package com.mojang.brigadier.suggestion;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class SuggestionsBuilder {
    private final String typed;
    private final List<String> suggestions = new ArrayList<>();

    public SuggestionsBuilder(String typed) { this.typed = typed; }

    public void suggest(String text) {
        // Brigadier's suggest does no prefix filtering like this.
        if (text.startsWith(typed)) suggestions.add(text);
    }

    public CompletableFuture<List<String>> buildFuture() { return CompletableFuture.completedFuture(suggestions); }
}
