// Stand-in for Minecraft's Entity (class_1297).
package net.minecraft;

public class class_1297 {
    final class_3218 world;
    final String name;
    public class_2338 pos = new class_2338(0, 0, 0);

    public class_1297(class_3218 world, String name) {
        this.world = world;
        this.name = name;
    }

    /**
     * In lava only at an exact listed position.
     */
    public boolean method_5771() { return world.lava.contains(pos); }
    public class_2338 method_24515() { return pos; }
    public class_2561 method_5477() { return class_2561.method_43470(name); }
    public void method_31472() { world.entities.remove(this); }
}
