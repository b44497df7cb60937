// Stand-in for Minecraft's MinecraftServer: its players, its commands and its console, whose lines are read by
// handleConsoleInput (see the README for them).
package net.minecraft.server;

import com.mojang.authlib.GameProfile;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.ServerChatEvent;

import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.function.Consumer;

public class MinecraftServer {

    private final PlayerList playerList = new PlayerList();
    private final Commands commands = new Commands();
    private final Consumer<String> console;

    public MinecraftServer(Consumer<String> console) {
        this.console = console;
    }

    public PlayerList getPlayerList() {
        return playerList;
    }

    public Commands getCommands() {
        return commands;
    }

    public CommandSourceStack createCommandSourceStack() {
        return new CommandSourceStack(this, null, 4);
    }

    public void sendSystemMessage(Component message) {
        print("[server] " + message.getString());
    }

    public void print(String line) {
        console.accept(line);
    }

    /**
     * Runs each line at once and reads test verbs (join, give, inv, say, click). The dedicated
     * server's handleConsoleInput only queues a line, which it then runs as a command.
     */
    public void handleConsoleInput(String line) {
        String[] words = line.split(" ", 3);
        if (line.startsWith("/")) {
            commands.performPrefixedCommand(createCommandSourceStack(), line);
        } else if (words[0].equals("join")) {
            UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + words[1]).getBytes(StandardCharsets.UTF_8));
            playerList.getPlayers().add(new ServerPlayer(this, new GameProfile(id, words[1])));
        } else if (words[0].equals("give")) {
            String[] give = line.split(" ", 5);
            ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.get(give[2]), Integer.parseInt(give[3]));
            if (give.length == 5) stack.set(DataComponents.CUSTOM_NAME, Component.literal(give[4]));
            Inventory inventory = online(give[1]).getInventory();
            inventory.setItem(inventory.selected, stack);
        } else if (words[0].equals("inv")) {
            ServerPlayer player = online(words[1]);
            player.show("inventory", player.getInventory());
        } else if (words.length > 1 && words[1].startsWith("/")) {
            commands.performPrefixedCommand(online(words[0]).createCommandSourceStack(), line.substring(words[0].length() + 1));
        } else if (words.length > 2 && words[1].equals("say")) {
            ServerPlayer player = online(words[0]);
            if (!NeoForge.EVENT_BUS.post(new ServerChatEvent(player, words[2])).isCanceled()) {
                for (ServerPlayer p : playerList.getPlayers()) p.sendSystemMessage(Component.literal("<" + words[0] + "> " + words[2]));
            }
        } else if (words.length > 2 && (words[1].equals("click") || words[1].equals("shift-click"))) {
            ServerPlayer player = online(words[0]);
            AbstractContainerMenu menu = player.containerMenu;
            if (menu == null) throw new IllegalStateException(words[0] + " has no menu open");
            // Every click uses button 0. Only a menu that is still open afterwards is printed
            // again.
            menu.clicked(Integer.parseInt(words[2]), 0, words[1].equals("shift-click") ? ClickType.QUICK_MOVE : ClickType.PICKUP, player);
            if (player.containerMenu == menu) player.showMenu();
        } else {
            throw new IllegalArgumentException("unknown console line: " + line);
        }
    }

    private ServerPlayer online(String name) {
        ServerPlayer player = playerList.getPlayerByName(name);
        if (player == null) throw new IllegalArgumentException(name + " is not online");
        return player;
    }
}
