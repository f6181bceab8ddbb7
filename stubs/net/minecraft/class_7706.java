// Stand-in for Minecraft's ItemGroups (class_7706).
package net.minecraft;

import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public class class_7706 {
    public static final class_5321<Object> field_41062 =
            new class_5321<>(class_2960.method_60655("minecraft", "item_group"), class_2960.method_60655("minecraft", "ingredients"));

    /**
     * Only items added by listeners appear, with no vanilla entries.
     */
    public static List<class_1792> buildEntries(class_5321<?> tab) {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(tab).invoker().modifyEntries(entries);
        return entries.items;
    }
}
