// Stand-in for Minecraft's ServerWorld (class_3218).
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;
    public final List<class_1297> entities = new ArrayList<>();
    public final Set<class_2338> lava = new HashSet<>();

    public class_3218(MinecraftServer server) { this.server = server; }

    public MinecraftServer method_8503() { return server; }
    public List<class_3222> method_18456() { return method_8390(class_3222.class, null, player -> true); }

    // a null box takes the whole world
    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        // Tests each entity's block position against the box, not bounding box overlap.
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(entity -> (box == null || box.contains(entity.pos)) && predicate.test(entity)).toList();
    }
}
