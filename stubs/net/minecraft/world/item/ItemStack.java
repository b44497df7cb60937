// Stand-in for Minecraft's ItemStack: an item, its count and its data (custom name, lore, profile).
package net.minecraft.world.item;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;

import java.util.HashMap;
import java.util.Map;

public final class ItemStack {

    public static final ItemStack EMPTY = new ItemStack(null, 0);

    /** Writes id, count and custom name into a CompoundTag and reads them back; NbtOps is the only format here. */
    public static final Codec<ItemStack> CODEC = new Codec<>() {
        @Override
        @SuppressWarnings("unchecked")
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, ItemStack stack) {
            CompoundTag tag = new CompoundTag();
            tag.putString("id", BuiltInRegistries.ITEM.getKey(stack.item));
            tag.putInt("count", stack.count);
            // Lore, profile and other components are dropped on a round trip here, whereas
            // Minecraft's codec keeps all of a stack's components.
            Component name = stack.get(DataComponents.CUSTOM_NAME);
            if (name != null) tag.putString("custom_name", name.getString());
            return DataResult.success((T) tag);
        }

        @Override
        public <T> DataResult<ItemStack> parse(DynamicOps<T> ops, T input) {
            CompoundTag tag = (CompoundTag) input;
            if (tag.getString("id").isEmpty()) return DataResult.error("No item id in " + tag);
            ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.get(tag.getString("id")), tag.getInt("count"));
            if (!tag.getString("custom_name").isEmpty()) {
                stack.set(DataComponents.CUSTOM_NAME, Component.literal(tag.getString("custom_name")));
            }
            return DataResult.success(stack);
        }
    };

    private final Item item;
    private int count;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public <T> void set(DataComponentType<T> type, T value) {
        components.put(type, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<T> type) {
        return (T) components.get(type);
    }

    public Component getHoverName() {
        Component name = get(DataComponents.CUSTOM_NAME);
        return name != null ? name : Component.literal(BuiltInRegistries.ITEM.getKey(item));
    }

    public boolean isEmpty() {
        return item == null || count <= 0;
    }

    public boolean is(Item item) {
        return !isEmpty() && this.item == item;
    }

    public ItemStack copy() {
        ItemStack copy = new ItemStack(item, count);
        copy.components.putAll(components);
        return copy;
    }

    public Item getItem() {
        return item;
    }

    public int getCount() {
        // Returns the raw count even for an empty or shrunk-below-zero stack, unlike Minecraft,
        // which gives 0 whenever the stack is empty.
        return count;
    }

    public void shrink(int amount) {
        count -= amount;
    }
}
