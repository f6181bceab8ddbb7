// Stand-in for Minecraft's MinecraftClient (class_310): only the target of the client mixin.
package net.minecraft;

public class class_310 {
}
