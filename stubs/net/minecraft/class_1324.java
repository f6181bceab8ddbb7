// Stand-in for Minecraft's EntityAttributeInstance (class_1324).
package net.minecraft;

public class class_1324 {
    private double baseValue = 20;

    /**
     * Base only; modifiers ignored.
     */
    public double method_6201() { return baseValue; }
    public void method_6192(double baseValue) { this.baseValue = baseValue; }
}
