// Stand-in for Minecraft's PlayerInventory (class_1661).
package net.minecraft;

public class class_1661 {
    private final class_1799[] stacks = new class_1799[41];
    public int selectedSlot;

    public class_1661() {
        for (int i = 0; i < stacks.length; i++) stacks[i] = new class_1799(null, 0);
    }

    public int method_5439() { return stacks.length; }
    public class_1799 method_5438(int slot) { return stacks[slot]; }
    public void setStack(int slot, class_1799 stack) { stacks[slot] = stack; }

    // fills the stacks of the same item first, then empty slots, each up to the item's max count
    public void insert(class_1799 stack) {
        for (boolean fillEmpty : new boolean[] {false, true}) {
            for (class_1799 slot : stacks) {
                if (fillEmpty && slot.isEmpty()) {
                    slot.item = stack.item;
                    slot.count = 0;
                }
                if (slot.item != stack.item) continue;
                int moved = Math.max(0, Math.min(stack.count, stack.item.maxCount - slot.count));
                slot.count += moved;
                stack.count -= moved;
            }
        }
    }
}
