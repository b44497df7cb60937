// Stand-in for Minecraft's AbstractContainerMenu. The console has no cursor to carry items, so a click moves none here.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {

    public void clicked(int slot, int button, ClickType type, Player player) {
    }

    public void setCarried(ItemStack stack) {
    }
}
