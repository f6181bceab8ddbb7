/*
 * Registers three items under the HeartMod.MOD_ID namespace and lists them in one item group. Each
 * static field calls register during class initialisation. That call builds a key, hands settings
 * carrying that key to the item's constructor, and stores the item in class_7923.field_41178.
 * Calling registerItems triggers that initialisation before it hooks the group event.
 */
package com.example.heartmod.item;

import com.example.heartmod.HeartMod;

import java.util.function.Function;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class ModItems {
    private static <T extends class_1792> T register(String name, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(HeartMod.MOD_ID, name));
        // The key is attached through method_63686 before the factory runs, so each constructor
        // receives settings already bound to its key.
        T item = factory.apply(settings.method_63686(key));
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }

    /**
     * The crystal passes 1 to method_7889, while both bandages pass 16.
     */
    public static final class_1792 HEART_CRYSTAL = register(
            "heart_crystal",
            HeartCrystalItem::new,
            new class_1792.class_1793().method_7889(1)
    );

    public static final class_1792 BANDAGE = register(
            "bandage",
            BandageItem::new,
            new class_1792.class_1793().method_7889(16)
    );

    public static final class_1792 ENHANCED_BANDAGE = register(
            "enhanced_bandage",
            EnhancedBandageItem::new,
            new class_1792.class_1793().method_7889(16)
    );

    public static void registerItems() {
        // Entries are appended in the listed order, with the crystal first.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(entries -> {
            entries.method_45421(HEART_CRYSTAL);
            entries.method_45421(BANDAGE);
            entries.method_45421(ENHANCED_BANDAGE);
        });
    }
}
