/*
 * Gives the market screen its title and builds a MarketMenuContainer for the player who opens it.
 * The cast to ServerPlayer holds only when createMenu receives a server player.
 */
package com.welvavio.rreconomy.market;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class MarketMenuProvider implements MenuProvider {

    /**
     * Stored here, but createMenu uses its own player argument.
     */
    private final ServerPlayer player;

    public MarketMenuProvider(ServerPlayer player) {
        this.player = player;
    }

    @Override
    public Component getDisplayName() {
        return Component.literal("§6🛒 Mercado");
    }

    @Override
    public AbstractContainerMenu createMenu(int id, Inventory inv, Player player) {
        return new MarketMenuContainer(id, inv, (ServerPlayer) player);
    }
}
