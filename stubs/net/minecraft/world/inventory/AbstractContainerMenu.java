// Stand-in for Minecraft's AbstractContainerMenu: a menu and the stack on its cursor.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {

    protected ItemStack carried = ItemStack.EMPTY;

    public void clicked(int slot, int button, ClickType type, Player player) {
    }

    public void setCarried(ItemStack stack) {
        carried = stack;
    }
}
