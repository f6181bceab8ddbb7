// Stand-in for Minecraft's EntityAttributes (class_5134): the one attribute the mod names.
package net.minecraft;

public class class_5134 {
    public static final class_2960 field_23716 = class_2960.method_60655("minecraft", "max_health");
}
