// Stand-in for Minecraft's LootTable (class_52) and its builder (class_53, with Fabric's pool).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class class_52 {
    private final List<class_55> pools;

    private class_52(List<class_55> pools) { this.pools = pools; }

    /**
     * Takes a plain Random, not the game's loot context.
     */
    public List<class_1799> generate(Random random) {
        List<class_1799> stacks = new ArrayList<>();
        for (class_55 pool : pools) pool.generate(random, stacks);
        return stacks;
    }

    public static class class_53 {
        private final List<class_55> pools = new ArrayList<>();

        public class_53 pool(class_55 pool) { pools.add(pool); return this; }
        public class_52 build() { return new class_52(List.copyOf(pools)); }
    }
}
