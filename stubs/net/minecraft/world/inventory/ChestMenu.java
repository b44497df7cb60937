// Stand-in for Minecraft's ChestMenu: a menu over a chest-like container.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;

public class ChestMenu extends AbstractContainerMenu {

    private final Container container;

    public ChestMenu(MenuType type, int id, Inventory inventory, Container container, int rows) {
        this.container = container;
    }

    public Container getContainer() {
        return container;
    }
}
