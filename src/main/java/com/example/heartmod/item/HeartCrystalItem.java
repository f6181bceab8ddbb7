/*
 * Plain item subclass that adds nothing to class_1792's behaviour.
 */
package com.example.heartmod.item;

import net.minecraft.class_1792;

public class HeartCrystalItem extends class_1792 {
    public HeartCrystalItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
