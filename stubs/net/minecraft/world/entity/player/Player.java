// Stand-in for Minecraft's Player: a profile, an inventory and the menu open.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

import java.util.UUID;

public class Player {

    private final GameProfile gameProfile;
    private final Inventory inventory = new Inventory();
    /**
     * Minecraft falls back to the player's inventory menu here and never leaves it null.
     */
    public AbstractContainerMenu containerMenu; // null when no menu is open

    public Player(GameProfile gameProfile) {
        this.gameProfile = gameProfile;
    }

    public UUID getUUID() {
        return gameProfile.getId();
    }

    public Component getName() {
        return Component.literal(gameProfile.getName());
    }

    public GameProfile getGameProfile() {
        return gameProfile;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public ItemStack getMainHandItem() {
        return inventory.getSelected();
    }
}
