// Stand-in for Minecraft's LivingEntity (class_1309).
package net.minecraft;

public class class_1309 extends class_1297 {
    private final class_1324 maxHealth = new class_1324();
    private float health = 20;

    public class_1309(class_3218 world, String name) { super(world, name); }

    public float method_6032() { return health; }
    public void method_6033(float health) { this.health = Math.max(0, Math.min(method_6063(), health)); }
    public float method_6063() { return (float) maxHealth.method_6201(); }
    /**
     * Any attribute but max health gives null here.
     */
    public class_1324 method_5996(class_2960 attribute) { return attribute.equals(class_5134.field_23716) ? maxHealth : null; }
}
