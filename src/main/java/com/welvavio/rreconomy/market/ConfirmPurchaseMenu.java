/*
 * A 9x3 chest screen that asks a buyer to confirm one market listing: slot 11 confirms, 13 shows
 * the item with its price, and 15 cancels. On confirm it checks the listing is still stored, takes
 * the price from the buyer, credits the seller, gives the buyer a stack rebuilt from the listing
 * and removes the listing. Each of these storage calls saves its file.
 */
package com.welvavio.rreconomy.market;

import com.welvavio.rreconomy.economy.EconomyStorage;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class ConfirmPurchaseMenu extends ChestMenu {

    private final ServerPlayer buyer;
    private final MarketListing listing;

    public ConfirmPurchaseMenu(int id, Inventory inv, ServerPlayer buyer, MarketListing listing) {
        // A private 27-slot container holds only the three display stacks; 3 rows matches
        // GENERIC_9x3.
        super(MenuType.GENERIC_9x3, id, inv, new SimpleContainer(27), 3);
        this.buyer = buyer;
        this.listing = listing;

        ItemStack confirm = new ItemStack(Items.GREEN_STAINED_GLASS_PANE);
        confirm.set(DataComponents.CUSTOM_NAME, Component.literal("§a✔ Confirmar compra"));

        ItemStack cancel = new ItemStack(Items.RED_STAINED_GLASS_PANE);
        cancel.set(DataComponents.CUSTOM_NAME, Component.literal("§c✖ Cancelar"));

        ItemStack item = listing.createStack(buyer.level().registryAccess());
        // The display stack is rebuilt from the listing's NBT and renamed with the price, separate
        // from the stack the buyer later receives.
        item.set(DataComponents.CUSTOM_NAME, Component.literal("§eComprar por §6" + listing.price));

        getContainer().setItem(11, confirm);
        getContainer().setItem(13, item);
        getContainer().setItem(15, cancel);
    }

    @Override
    public void clicked(int slot, int button, ClickType type, Player p) {

        // ChestMenu's click handling is never called, so no click moves any stack; only a server
        // player can run the purchase.
        if(!(p instanceof ServerPlayer player)) return;

        if(slot == 11) {
            // Matches by id against the current stored list, so when two buyers confirm the same
            // listing, the second finds it gone.
            if (MarketStorage.all().stream().noneMatch(l -> l.id == listing.id)) {
                player.sendSystemMessage(Component.literal("§c❌ Este item não está mais à venda"));
                player.closeContainer();
                return;
            }

            // The buyer is charged first; the seller is paid and the item handed over only if that
            // succeeds.
            if (!EconomyStorage.remove(player.getUUID(), listing.price)) {
                player.sendSystemMessage(Component.literal("§c❌ Saldo insuficiente"));
                player.closeContainer();
                return;
            }

            EconomyStorage.add(listing.seller, listing.price);

            // placeItemBackInInventory puts the stack into free space or drops it at the player
            // when the inventory is full.
            player.getInventory().placeItemBackInInventory(
                    listing.createStack(player.level().registryAccess())
            );

            MarketStorage.remove(listing.id);

            player.sendSystemMessage(Component.literal("§a✅ Compra realizada com sucesso"));
            player.closeContainer();
        } else if(slot == 15) {
            player.sendSystemMessage(Component.literal("§eCompra cancelada"));
            player.closeContainer();
        }
    }
}
