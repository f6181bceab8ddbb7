/*
 * Defines a consumable item that restores 1 health point to a class_3222 user when its use
 * finishes, then notifies HeartMod. method_7836 starts the use, method_7881 supplies the duration,
 * and method_7861 applies the heal and decrements the stack.
 */
package com.example.heartmod.item;

import com.example.heartmod.HeartMod;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_3222;

public class BandageItem extends class_1792 {
   
    public BandageItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // Only class_3222 users get the heal and the HeartMod callback, while any other class_1309
        // skips straight to the stack check.
        if (user instanceof class_3222 player) {
            float currentHealth = user.method_6032();
            float maxHealth = user.method_6063();
            // Math.min caps the result at the maximum, so with 19.5 of 20 the sum 20.5 becomes 20.
            float newHealth = Math.min(maxHealth, currentHealth + 1.0f);
            user.method_6033(newHealth);
            HeartMod.getInstance().handleBandageUse(player);
        }
        
        // The stack shrinks by one unless field_7477 is set; the same stack object is returned
        // even when it empties.
        if (user instanceof class_1657 playerEntity && !playerEntity.method_31549().field_7477) {
            stack.method_7934(1);
        }
        
        return stack;
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        user.method_6019(hand);
        return class_1269.field_21466;
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        return 16;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8950;
    }
}
