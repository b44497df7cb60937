// Stand-in for Minecraft's ChestMenu: a menu over a chest-like container; its slots are the container's, then those of
// the player's inventory.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ChestMenu extends AbstractContainerMenu {

    private final Container container;
    private final Inventory inventory;

    public ChestMenu(MenuType type, int id, Inventory inventory, Container container, int rows) {
        this.container = container;
        this.inventory = inventory;
    }

    public Container getContainer() {
        return container;
    }

    /** PICKUP swaps the slot's stack with the cursor's; QUICK_MOVE moves a container slot's stack into the inventory. */
    @Override
    public void clicked(int slot, int button, ClickType type, Player player) {
        int size = container.getContainerSize();
        if (slot < 0 || slot >= size + inventory.getContainerSize()) return;
        Container holder = slot < size ? container : inventory;
        int index = slot < size ? slot : slot - size;
        ItemStack stack = holder.getItem(index);
        if (type == ClickType.PICKUP) {
            holder.setItem(index, carried);
            carried = stack;
        } else if (slot < size) {
            inventory.placeItemBackInInventory(stack);
            container.setItem(slot, ItemStack.EMPTY);
        }
    }
}
