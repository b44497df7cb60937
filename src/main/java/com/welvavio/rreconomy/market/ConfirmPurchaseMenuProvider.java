/*
 * Supplies the title and builds the confirmation menu for one buyer and listing when the screen
 * opens.
 */
package com.welvavio.rreconomy.market;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class ConfirmPurchaseMenuProvider implements MenuProvider {

    private final ServerPlayer player;
    private final MarketListing listing;

    public ConfirmPurchaseMenuProvider(ServerPlayer player, MarketListing listing) {
        this.player = player;
        this.listing = listing;
    }

    public Component getDisplayName() {
        return Component.literal("§6Confirmar Compra");
    }

    @Override
    public AbstractContainerMenu createMenu(int id, Inventory inv, Player p) {
        // Uses the buyer captured at construction, not the Player passed in by the menu system.
        return new ConfirmPurchaseMenu(id, inv, player, listing);
    }
}
