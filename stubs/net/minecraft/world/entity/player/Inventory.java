// Stand-in for Minecraft's Inventory: a player's 36 slots, the selected one being the main hand.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class Inventory extends SimpleContainer {

    public int selected;

    public Inventory() {
        super(36);
    }

    public ItemStack getSelected() {
        return getItem(selected);
    }

    /** Puts the stack in the first free slot. */
    public void placeItemBackInInventory(ItemStack stack) {
        for (int slot = 0; slot < getContainerSize(); slot++) {
            if (getItem(slot).isEmpty()) {
                setItem(slot, stack);
                return;
            }
        }
    }
}
