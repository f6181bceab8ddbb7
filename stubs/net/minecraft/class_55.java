// Stand-in for Minecraft's LootPool (class_55) and its builder (class_56).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class class_55 {
    class_44 rolls = class_44.method_32448(1);
    final List<class_219> conditions = new ArrayList<>();
    final List<class_77> entries = new ArrayList<>();
    final List<class_141> functions = new ArrayList<>();

    public static class_56 method_347() { return new class_56(); }

    // per roll, when every condition passes, one of the entries, with the functions' count
    void generate(Random random, List<class_1799> out) {
        for (int roll = 0; roll < (int) rolls.value(); roll++) {
            // Conditions are tested per roll and entries are picked uniformly here, while
            // Minecraft tests a pool's conditions once and weighs entries.
            if (!conditions.stream().allMatch(condition -> random.nextFloat() < condition.chance())) continue;
            class_1799 stack = new class_1799(entries.get(random.nextInt(entries.size())).item(), 1);
            functions.forEach(function -> stack.count = (int) function.count().value());
            out.add(stack);
        }
    }

    public static class class_56 extends class_55 {
        public class_56 method_352(class_44 rolls) { this.rolls = rolls; return this; }
        public class_56 method_356(class_219 condition) { conditions.add(condition); return this; }
        public class_56 method_351(class_77 entry) { entries.add(entry); return this; }
        public class_56 method_353(class_141 function) { functions.add(function); return this; }
        public class_55 method_355() { return this; }
    }
}
