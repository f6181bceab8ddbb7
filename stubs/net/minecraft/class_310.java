// Stand-in for Minecraft's MinecraftClient (class_310): only the client mixin's target.
package net.minecraft;

public class class_310 {
}
