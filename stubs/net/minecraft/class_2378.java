// Stand-in for Minecraft's Registry (class_2378).
package net.minecraft;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> implements Iterable<T> {
    private final Map<class_2960, T> entries = new LinkedHashMap<>();

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) {
        // A repeated id overwrites the entry here, while Minecraft's registry rejects a duplicate
        // key with IllegalStateException.
        registry.entries.put(key.method_29177(), value);
        return value;
    }

    public class_2960 method_10221(T value) {
        return entries.keySet().stream().filter(id -> entries.get(id) == value).findFirst().orElse(null);
    }

    public boolean method_10250(class_2960 id) { return entries.containsKey(id); }
    public T method_63535(class_2960 id) { return entries.get(id); }

    @Override
    public Iterator<T> iterator() { return entries.values().iterator(); }
}
