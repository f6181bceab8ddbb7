// Stand-in for Minecraft's PlayerEntity (class_1657).
package net.minecraft;

public class class_1657 extends class_1309 {
    class_1661 inventory = new class_1661();
    private final class_1656 abilities = new class_1656();
    private int useTimeLeft = -1;

    public class_1657(class_3218 world, String name) { super(world, name); }

    public class_1661 method_31548() { return inventory; }
    public class_1656 method_31549() { return abilities; }
    public boolean isUsingItem() { return useTimeLeft >= 0; }

    private class_1799 mainHand() { return inventory.method_5438(inventory.selectedSlot); }

    public void useMainHand() {
        if (!mainHand().isEmpty()) mainHand().item.method_7836(world, this, class_1268.MAIN_HAND);
    }

    /**
     * Ignores the hand; always the main-hand stack.
     */
    public void method_6019(class_1268 hand) { useTimeLeft = mainHand().item.method_7881(mainHand(), this); }

    // one tick of the item in use: at 0 its use is finished
    public void tickUsing() {
        if (!isUsingItem() || --useTimeLeft > 0) return;
        useTimeLeft = -1;
        inventory.setStack(inventory.selectedSlot, mainHand().item.method_7861(mainHand(), world, this));
    }

    /**
     * Places the item at the given position, not the player's.
     */
    public class_1542 drop(class_1799 stack, class_2338 pos) {
        class_1542 entity = new class_1542(this, stack);
        entity.pos = pos;
        world.entities.add(entity);
        return entity;
    }
}
