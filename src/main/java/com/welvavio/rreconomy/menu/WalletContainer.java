/*
 * Builds the wallet chest menu: a gold ingot with the player's balance at slot 11, a paper send
 * button at slot 15, and glass panes in every other menu slot. Clicking slot 15 opens the
 * player-selection menu, which starts the transfer flow.
 */
package com.welvavio.rreconomy.menu;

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

public class WalletContainer extends ChestMenu {

    private final ServerPlayer player;

    public WalletContainer(int id, Inventory inv, ServerPlayer player) {
        super(MenuType.GENERIC_9x3, id, inv, new SimpleContainer(27), 3);
        this.player = player;

        // The balance is read once here; the label does not change while the menu stays open.
        long saldo = EconomyStorage.get(player.getUUID());

        ItemStack money = new ItemStack(Items.GOLD_INGOT);
        money.set(DataComponents.CUSTOM_NAME,
                Component.literal("§6Saldo: §e" + saldo));

        ItemStack send = new ItemStack(Items.PAPER);
        send.set(DataComponents.CUSTOM_NAME,
                Component.literal("§aEnviar dinheiro"));

        this.getContainer().setItem(11, money);
        this.getContainer().setItem(15, send);

        ItemStack decoration = new ItemStack(Items.GRAY_STAINED_GLASS_PANE);
        decoration.set(DataComponents.CUSTOM_NAME, Component.literal(" "));

        // Runs after slots 11 and 15 are set, so the empty check skips them and only the other 25
        // slots get panes.
        for (int i = 0; i < 27; i++) {
            if (this.getContainer().getItem(i).isEmpty()) {
                this.getContainer().setItem(i, decoration);
            }
        }
    }

    @Override
    public void clicked(int slot, int button, ClickType clickType, Player player) {
        // Cliques nos slots da carteira são bloqueados; só o slot 15 abre o envio
        if (slot < this.getContainer().getContainerSize()) {
            if (slot == 15 && player instanceof ServerPlayer sp) {
                SelectPlayerContainer.open(sp);
            }
        } else {
            super.clicked(slot, button, clickType, player);
        }
    }
}
