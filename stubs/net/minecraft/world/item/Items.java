// Stand-in for Minecraft's Items: the items the mod names.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;

public class Items {
    public static final Item EMERALD = registerItem("emerald");
    public static final Item GOLD_INGOT = registerItem("gold_ingot");
    public static final Item GRAY_STAINED_GLASS_PANE = registerItem("gray_stained_glass_pane");
    public static final Item GREEN_STAINED_GLASS_PANE = registerItem("green_stained_glass_pane");
    public static final Item LIME_DYE = registerItem("lime_dye");
    public static final Item PAPER = registerItem("paper");
    public static final Item PLAYER_HEAD = registerItem("player_head");
    public static final Item RED_DYE = registerItem("red_dye");
    public static final Item RED_STAINED_GLASS_PANE = registerItem("red_stained_glass_pane");
    public static final Item WRITABLE_BOOK = registerItem("writable_book");

    private static Item registerItem(String name) {
        // Only looks the id up in the registry, while Minecraft's Items creates and registers each
        // item.
        return BuiltInRegistries.ITEM.get("minecraft:" + name);
    }
}
