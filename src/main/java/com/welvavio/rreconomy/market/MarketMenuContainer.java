/*
 * A 9x6 chest screen that shows up to 54 stored listings, each as its item renamed in yellow, with
 * price, seller and a buy hint in the lore. shown holds the listings in slot order, so a click on
 * slot n opens the confirmation screen for shown.get(n). The screen is a snapshot: listings added
 * or sold after it opens appear only when it is opened again.
 */
package com.welvavio.rreconomy.market;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemLore;

public class MarketMenuContainer extends ChestMenu {

    private final ServerPlayer player;
    private final List<MarketListing> shown = new ArrayList<>();

    public MarketMenuContainer(int id, Inventory inv, ServerPlayer player) {
        super(MenuType.GENERIC_9x6, id, inv, new SimpleContainer(54), 6);
        this.player = player;

        int slot = 0;

        for(MarketListing l : MarketStorage.all()) {
            // Stops after 54 filled slots; any further listings are not shown.
            if(slot >= getContainer().getContainerSize()) break;
            ItemStack stack = l.createStack(player.level().registryAccess());
            // Listings whose stack cannot be rebuilt are skipped without using a slot, so slot and
            // shown advance together below to keep slot n matched with shown.get(n).
            if(stack.isEmpty()) continue;

            MutableComponent itemName = stack.getHoverName().copy();

            String sellerName = "Desconhecido";

            // Only online sellers are found by UUID; an offline seller is shown as "Desconhecido".
            ServerPlayer seller = player.server.getPlayerList().getPlayer(l.seller);
            if(seller != null) sellerName = seller.getGameProfile().getName();

            stack.set(DataComponents.CUSTOM_NAME, Component.literal("§e").append(itemName));
            stack.set(DataComponents.LORE, new ItemLore(List.of(
                    Component.literal(""),
                    Component.literal("§6Preço: §e" + l.price),
                    Component.literal("§bVendedor: §f" + sellerName),
                    Component.literal(""),
                    Component.literal("§7Clique para comprar")
            )));

            getContainer().setItem(slot++, stack);
            shown.add(l);
        }
    }

    @Override
    public void clicked(int slot, int button, ClickType type, Player p) {
        // Clearing the carried stack and not calling the parent means no item can be picked up or
        // moved.
        setCarried(ItemStack.EMPTY);

        if(!(p instanceof ServerPlayer buyer)) return;

        // Empty slots past the shown listings, and the player inventory slots from 54 up, are
        // outside shown and ignored.
        if(slot < 0 || slot >= shown.size()) return;

        MarketListing listing = shown.get(slot);

        buyer.openMenu(new ConfirmPurchaseMenuProvider(buyer, listing));
    }
}
