// Stand-in for Minecraft's ServerAdvancementLoader (class_2989).
package net.minecraft;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

public class class_2989 {
    private final Map<class_2960, class_8779> loaded = new HashMap<>();

    public class_8779 method_12896(class_2960 id) {
        return loaded.computeIfAbsent(id, this::load);
    }

    // reads data/<namespace>/advancement/<path>.json from the class path; null when there is none
    private class_8779 load(class_2960 id) {
        // Only criteria names are read, lazily, from the class path, while Minecraft parses full
        // advancements from data packs at reload.
        String path = "/data/" + id.namespace() + "/advancement/" + id.path() + ".json";
        try (InputStream in = class_2989.class.getResourceAsStream(path)) {
            if (in == null) return null;
            var criteria = JsonParser.parseReader(new InputStreamReader(in))
                    .getAsJsonObject().getAsJsonObject("criteria").keySet();
            return new class_8779(id, criteria);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
