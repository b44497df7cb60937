// Stand-in for Minecraft's BuiltInRegistries: the item registry alone, one Item per id ("minecraft:diamond").
package net.minecraft.core.registries;

import net.minecraft.world.item.Item;

import java.util.HashMap;
import java.util.Map;

public final class BuiltInRegistries {

    public static final ItemRegistry ITEM = new ItemRegistry();

    public static final class ItemRegistry {

        private final Map<String, Item> items = new HashMap<>();

        public Item get(String id) {
            return items.computeIfAbsent(id, Item::new);
        }

        public String getKey(Item item) {
            return item.toString();
        }
    }
}
