// Stand-in for Minecraft's ServerPlayerEntity (class_3222).
package net.minecraft;

import java.util.UUID;

public class class_3222 extends class_1657 {
    class_2985 advancements = new class_2985();
    final int permissionLevel;
    private final class_2168 commandSource;

    public class_3222(class_3218 world, String name, int permissionLevel) {
        super(world, name);
        this.permissionLevel = permissionLevel;
        commandSource = new class_2168(world.method_8503(), permissionLevel);
    }

    /**
     * The same name always gives the same UUID.
     */
    public UUID method_5667() { return UUID.nameUUIDFromBytes(name.getBytes()); }
    public class_3218 method_51469() { return world; }
    public class_2985 method_14236() { return advancements; }
    public class_2168 getCommandSource() { return commandSource; }
}
