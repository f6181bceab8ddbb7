/*
 * Defines the /heartMod command tree, which lets a permitted user view and change the shared
 * HeartModConfig while the server runs. The bare command prints every setting. The integer
 * subcommands go through setConfigInt, which writes the field and then recomputes maximum health
 * for all online players so new values apply at once. autoRegen, heartItem and lootChance have
 * their own handlers that parse, validate and reply directly, returning 1 on success and 0 when
 * input is rejected.
 */
package com.example.heartmod.command;

import com.example.heartmod.HeartMod;
import com.example.heartmod.HeartModConfig;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1792;
import net.minecraft.class_1928;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2232;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class HeartModCommand {

    /**
     * Handlers call mod.getConfig() each time they run, so every branch edits the same object the
     * tick handlers read.
     */
    public static void register(HeartMod mod) {
        // Only sources passing the level 2 check can run any branch; baseHearts, heartsPerItem and
        // tickInterval accept any integer with no bounds and pass it unchanged to setConfigInt.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
                dispatcher.register(class_2170.method_9247("heartMod")
                        .requires(source -> source.method_9259(2))

                        .executes(context -> {
                            // The bare command only prints the settings and changes nothing.
                            sendConfig(context.getSource(), mod.getConfig());
                            return 1;
                        })

                        .then(class_2170.method_9247("baseHearts")
                                .then(class_2170.method_9244("value", IntegerArgumentType.integer())
                                        .executes(context -> setConfigInt(context.getSource(), mod.getConfig(), "baseHearts",
                                                IntegerArgumentType.getInteger(context, "value")))))

                        .then(class_2170.method_9247("heartsPerItem")
                                .then(class_2170.method_9244("value", IntegerArgumentType.integer())
                                        .executes(context -> setConfigInt(context.getSource(), mod.getConfig(), "heartsPerItem",
                                                IntegerArgumentType.getInteger(context, "value")))))

                        .then(class_2170.method_9247("tickInterval")
                                .then(class_2170.method_9244("value", IntegerArgumentType.integer())
                                        .executes(context -> setConfigInt(context.getSource(), mod.getConfig(), "tickInterval",
                                                IntegerArgumentType.getInteger(context, "value")))))

                        .then(class_2170.method_9247("autoRegen")
                                .then(class_2170.method_9244("value", StringArgumentType.word())
                                        .suggests((context, builder) -> {
                                            // These are suggestions only; the argument is a free
                                            // word, and its meaning is decided by the parser
                                            // below.
                                            builder.suggest("true");
                                            builder.suggest("false");
                                            return builder.buildFuture();
                                        })
                                        .executes(context -> {
                                            // Lower-cased first, so TRUE, Yes and Y all count as
                                            // true; any other word, such as maybe or 1, sets false
                                            // instead of failing.
                                            String val = StringArgumentType.getString(context, "value").toLowerCase();
                                            boolean boolVal = val.equals("true") || val.equals("t") || val.equals("yes") || val.equals("y");
                                            class_2168 source = context.getSource();
                                            // Writes the same game rule that server start switches
                                            // off, then stores the flag in config so the bare
                                            // command reports the new value.
                                            source.method_9211().method_3767()
                                                    .method_20746(class_1928.field_19395)
                                                    .method_20758(boolVal, source.method_9211());
                                            mod.getConfig().setAutoRegen(boolVal);
                                            source.method_9226(() -> class_2561.method_43470("Natural regeneration set to: " + boolVal), true);
                                            return 1;
                                        })))

                        .then(class_2170.method_9247("heartItem")
                                .then(class_2170.method_9244("item", class_2232.method_9441())
                                        .suggests((context, builder) -> {
                                            // Offers every id in the item registry, so the list
                                            // follows whatever items are registered when the
                                            // player types.
                                            for (class_1792 item : class_7923.field_41178) {
                                                builder.suggest(class_7923.field_41178.method_10221(item).toString());
                                            }
                                            return builder.buildFuture();
                                        })
                                        .executes(context -> {
                                            class_2960 id = class_2232.method_9443(context, "item");
                                            class_2168 source = context.getSource();
                                            // An id that parses but is not in the registry is
                                            // rejected with an error and result 0, leaving the old
                                            // heart item in place.
                                            if (!class_7923.field_41178.method_10250(id)) {
                                                source.method_9213(class_2561.method_43470("Item not found: " + id));
                                                return 0;
                                            }
                                            class_1792 item = class_7923.field_41178.method_63535(id);
                                            // Unlike setConfigInt, online players are not
                                            // refreshed here; health follows on the next periodic
                                            // pass where a player's counted total differs from the
                                            // cached one.
                                            mod.getConfig().setHeartItem(item);
                                            source.method_9226(() -> class_2561.method_43470("Heart Item set to: " + id), true);
                                            return 1;
                                        })))

                        .then(class_2170.method_9247("lootChance")
                                .then(class_2170.method_9244("category", StringArgumentType.word())
                                        .suggests((context, builder) -> {
                                            // Suggestions only; the category is free text and is
                                            // checked by the switch below.
                                            builder.suggest("villager");
                                            builder.suggest("hardmob");
                                            builder.suggest("netherend");
                                            builder.suggest("other");
                                            return builder.buildFuture();
                                        })
                                        .then(class_2170.method_9244("value", IntegerArgumentType.integer(0, 100))
                                                .executes(context -> {
                                                    // Lower-casing lets Villager and VILLAGER match; the
                                                    // value is already limited to 0..100 by its argument
                                                    // type, and the setters clamp again.
                                                    String category = StringArgumentType.getString(context, "category").toLowerCase();
                                                    int value = IntegerArgumentType.getInteger(context, "value");
                                                    HeartModConfig config = mod.getConfig();
                                                    switch (category) {
                                                        case "villager" -> config.setVillagerLootChance(value);
                                                        case "hardmob" -> config.setHardMobLootChance(value);
                                                        case "netherend" -> config.setNetherEndLootChance(value);
                                                        case "other" -> config.setOtherLootChance(value);
                                                        // Any other word, for example boss, sends an error
                                                        // and returns 0 without touching the config.
                                                        default -> {
                                                            context.getSource().method_9213(class_2561.method_43470("Unknown category: " + category));
                                                            return 0;
                                                        }
                                                    }
                                                    context.getSource().method_9226(() -> class_2561.method_43470("Loot chance of " + category + " set to " + value + "%"), true);
                                                    return 1;
                                                }))))
        ));
    }

    /**
     * Each line is its own feedback message in a fixed order; the heart item is shown by looking
     * up its id in the same registry the heartItem branch reads, and blank messages separate the
     * groups.
     */
    private static void sendConfig(class_2168 source, HeartModConfig config) {
        source.method_9226(() -> class_2561.method_43470("--------------------------"), false);
        source.method_9226(() -> class_2561.method_43470("   HeartMod Config:"), false);
        source.method_9226(() -> class_2561.method_43470(""), false);
        source.method_9226(() -> class_2561.method_43470(config.getBaseHearts() + " Base Hearts"), false);
        source.method_9226(() -> class_2561.method_43470(config.getHeartsPerItem() + " Hearts Per Item"), false);
        source.method_9226(() -> class_2561.method_43470(config.getTickInterval() + " Tick Interval"), false);
        source.method_9226(() -> class_2561.method_43470(config.isAutoRegen() + " Auto Regeneration"), false);
        source.method_9226(() -> class_2561.method_43470(""), false);
        source.method_9226(() -> class_2561.method_43470("Heart Item:"), false);
        source.method_9226(() -> class_2561.method_43470(class_7923.field_41178.method_10221(config.getHeartItem()).toString()), false);
        source.method_9226(() -> class_2561.method_43470(""), false);
        source.method_9226(() -> class_2561.method_43470("  Loot Chances (%):"), false);
        source.method_9226(() -> class_2561.method_43470(config.getVillagerLootChance() + " Villager"), false);
        source.method_9226(() -> class_2561.method_43470(config.getHardMobLootChance() + " HardMob"), false);
        source.method_9226(() -> class_2561.method_43470(config.getNetherEndLootChance() + " Nether/End"), false);
        source.method_9226(() -> class_2561.method_43470(config.getOtherLootChance() + " Other"), false);
        source.method_9226(() -> class_2561.method_43470("--------------------------"), false);
    }

    /**
     * Dispatches on the field name; a name matching no case changes nothing but still refreshes
     * players and reports success.
     */
    private static int setConfigInt(class_2168 source, HeartModConfig config, String field, int value) {
        switch (field) {
            case "baseHearts" -> config.setBaseHearts(value);
            case "heartsPerItem" -> config.setHeartsPerItem(value);
            case "tickInterval" -> config.setTickInterval(value);
            case "autoRegen" -> config.setAutoRegen(value != 0);
        }
        // Refreshes max health for every online player right away, so lowering baseHearts from 10
        // to 5 takes a player with no heart items from 20 to 10 health points; the tick cache is
        // untouched, which only decides when the next tick recompute runs.
        source.method_9211().method_3760().method_14571().forEach(HeartMod.getInstance()::updateHealthFromCrystals);
        source.method_9226(() -> class_2561.method_43470(field + " set to " + value), false);
        return 1;
    }
}
