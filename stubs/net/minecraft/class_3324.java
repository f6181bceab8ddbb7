// Stand-in for Minecraft's PlayerManager (class_3324).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;

public class class_3324 {
    private final class_3218 world;
    private final List<class_3222> players = new ArrayList<>();

    public class_3324(class_3218 world) { this.world = world; }

    public List<class_3222> method_14571() { return players; }

    public class_3222 join(String name, int permissionLevel) {
        class_3222 player = new class_3222(world, name, permissionLevel);
        players.add(player);
        world.entities.add(player);
        return player;
    }

    // alive: back from the End rather than from death, so the inventory is kept
    public class_3222 respawn(class_3222 oldPlayer, boolean alive) {
        class_3222 player = new class_3222(world, oldPlayer.name, oldPlayer.permissionLevel);
        player.advancements = oldPlayer.advancements;
        // The keepInventory rule is ignored here, while Minecraft also keeps the inventory after
        // death when that rule is on.
        if (alive) player.inventory = oldPlayer.inventory;
        ServerPlayerEvents.COPY_FROM.invoker().copyFromPlayer(oldPlayer, player, alive);
        players.set(players.indexOf(oldPlayer), player);
        world.entities.set(world.entities.indexOf(oldPlayer), player);
        ServerPlayerEvents.AFTER_RESPAWN.invoker().afterRespawn(oldPlayer, player, alive);
        return player;
    }
}
