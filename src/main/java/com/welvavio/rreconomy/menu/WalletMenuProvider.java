/*
 * Adapts a factory lambda to MenuProvider so each menu's static open method can hand its
 * constructor to ServerPlayer.openMenu, which supplies the window id and inventory.
 */
package com.welvavio.rreconomy.menu;

import java.util.function.BiFunction;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class WalletMenuProvider implements MenuProvider {

    private final ServerPlayer player;
    private final BiFunction<Integer, Inventory, AbstractContainerMenu> factory;

    public WalletMenuProvider(ServerPlayer player,
                              BiFunction<Integer, Inventory, AbstractContainerMenu> factory) {
        this.player = player;
        this.factory = factory;
    }

    @Override
    public Component getDisplayName() {
        // Every menu opened through this provider gets the same title.
        return Component.literal("Carteira");
    }

    @Override
    public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
        // The Player argument is unused; each factory already captures its ServerPlayer.
        return factory.apply(id, inventory);
    }
}
