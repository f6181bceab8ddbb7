// Stand-in for Minecraft's ItemEntity (class_1542).
package net.minecraft;

public class class_1542 extends class_1297 {
    private final class_1799 stack;
    private final class_1297 owner;

    public class_1542(class_1297 owner, class_1799 stack) {
        super(owner.world, "Item");
        this.stack = stack;
        this.owner = owner;
    }

    public class_1799 method_6983() { return stack; }
    /**
     * The dropper is always the owner here.
     */
    public class_1297 method_24921() { return owner; }
}
