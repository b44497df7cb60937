// Stand-in for Minecraft's ServerPlayer: a player on the server; what its client would show is printed on the console.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Container;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemLore;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {

    public final MinecraftServer server;
    private final Level level = new Level();
    private int containerCounter;
    private Component menuTitle;

    public ServerPlayer(MinecraftServer server, GameProfile gameProfile) {
        super(gameProfile);
        this.server = server;
    }

    public Level level() {
        return level;
    }

    public CommandSourceStack createCommandSourceStack() {
        // The permission level is fixed at 0 here, while Minecraft takes it from the player's
        // operator status on the server.
        return new CommandSourceStack(server, this, 0);
    }

    public void sendSystemMessage(Component message) {
        // Messages are printed to the server console with the player's name in front, whereas
        // Minecraft sends them to the player's client as a chat packet.
        server.print("[" + getGameProfile().getName() + "] " + message.getString());
    }

    public void openMenu(MenuProvider provider) {
        closeContainer();
        containerCounter = containerCounter % 100 + 1;
        containerMenu = provider.createMenu(containerCounter, getInventory(), this);
        menuTitle = provider.getDisplayName();
        showMenu();
    }

    public void closeContainer() {
        if (containerMenu == null) return;
        containerMenu = null;
        sendSystemMessage(Component.literal("menu closed"));
    }

    public void showMenu() {
        show("menu " + menuTitle.getString(), ((ChestMenu) containerMenu).getContainer());
    }

    /** Prints a header, then a line a non-empty slot: slot, item, count, name and the lore after " | ". */
    public void show(String header, Container container) {
        sendSystemMessage(Component.literal(header));
        for (int slot = 0; slot < container.getContainerSize(); slot++) {
            ItemStack stack = container.getItem(slot);
            if (stack.isEmpty()) continue;
            StringBuilder line = new StringBuilder("  " + slot + " " + BuiltInRegistries.ITEM.getKey(stack.getItem())
                    + " x" + stack.getCount() + " " + stack.getHoverName().getString());
            ItemLore lore = stack.get(DataComponents.LORE);
            if (lore != null) lore.lines().forEach(l -> line.append(" | ").append(l.getString()));
            server.print(line.toString());
        }
    }
}
