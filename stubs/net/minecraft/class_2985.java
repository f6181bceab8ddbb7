// Stand-in for Minecraft's PlayerAdvancementTracker (class_2985).
package net.minecraft;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class class_2985 {
    private final Map<class_8779, Set<String>> granted = new LinkedHashMap<>();

    public boolean method_12878(class_8779 advancement, String criterion) {
        return advancement.criteria().contains(criterion) && granted.computeIfAbsent(advancement, key -> new HashSet<>()).add(criterion);
    }

    // the advancements whose criteria are all granted
    public List<class_2960> done() {
        // Needs every criterion, ignoring the game's requirement groups.
        return granted.keySet().stream().filter(entry -> granted.get(entry).containsAll(entry.criteria())).map(class_8779::id).toList();
    }
}
