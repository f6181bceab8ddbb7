// Stand-in for Minecraft's ServerCommandSource (class_2168): prints what it is sent.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

public class class_2168 {
    private final MinecraftServer server;
    private final int permissionLevel;
    public final List<String> received = new ArrayList<>();

    public class_2168(MinecraftServer server, int permissionLevel) {
        this.server = server;
        this.permissionLevel = permissionLevel;
    }

    public boolean method_9259(int level) { return permissionLevel >= level; }
    public MinecraftServer method_9211() { return server; }
    /**
     * broadcastToOps is ignored here, while Minecraft's version also relays the message to
     * operators.
     */
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) { send(feedback.get().getString()); }
    public void method_9213(class_2561 message) { send("Error: " + message.getString()); }

    private void send(String line) {
        System.out.println(line);
        received.add(line);
    }
}
