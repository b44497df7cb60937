/*
 * Shows a 3-row chest menu where a player adjusts a transfer amount and sends it to the player
 * picked earlier. The target and amount live in the MenuSession that SelectPlayerContainer stored
 * for the sender, so this menu must open after a head was clicked there. Clicks are routed by the
 * clicked item's name or type: the step buttons edit the amount, the emerald moves money through
 * EconomyStorage, and the book hands input to the chat handler, which reopens this menu.
 */
package com.welvavio.rreconomy.menu;

import com.welvavio.rreconomy.economy.EconomyStorage;
import com.welvavio.rreconomy.event.ChatInputHandler;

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

public class SelectAmountContainer extends ChestMenu {

    private final ServerPlayer sender;
    private final MenuSession session;

    public static void open(ServerPlayer player) {
        player.openMenu(new WalletMenuProvider(
                player,
                (id, inv) -> new SelectAmountContainer(id, inv, player)
        ));
    }

    public SelectAmountContainer(int id, Inventory inv, ServerPlayer sender) {
        super(MenuType.GENERIC_9x3, id, inv, new SimpleContainer(27), 3);
        this.sender = sender;

        // This holds the map's own session object, so changes to amount here and in the chat
        // callback are seen by any menu reopened later.
        this.session = SelectPlayerContainer.getSession(sender.getUUID());

        add(10, "-100", -100);
        add(11, "-10", -10);
        add(12, "-1", -1);
        add(14, "+1", 1);
        add(15, "+10", 10);
        add(16, "+100", 100);

        ItemStack confirm = new ItemStack(Items.EMERALD);
        confirm.set(DataComponents.CUSTOM_NAME, Component.literal("§a✔ Confirmar envio"));
        getContainer().setItem(22, confirm);

        ItemStack customValue = new ItemStack(Items.WRITABLE_BOOK);
        customValue.set(DataComponents.CUSTOM_NAME,
                Component.literal("§b✏ Escolher valor customizado"));
        getContainer().setItem(23, customValue);

        updateAmountDisplay();
    }

    /**
     * The value only picks the dye colour (lime above zero, red otherwise); the amount change
     * comes from parsing the name in clicked.
     */
    private void add(int slot, String name, int value) {
        ItemStack i = new ItemStack(value > 0 ? Items.LIME_DYE : Items.RED_DYE);
        i.set(DataComponents.CUSTOM_NAME, Component.literal(name));
        getContainer().setItem(slot, i);
    }

    private void updateAmountDisplay() {
        ItemStack display = new ItemStack(Items.GOLD_INGOT);
        display.set(
                DataComponents.CUSTOM_NAME,
                Component.literal("§6💰 Valor selecionado: §e" + session.amount)
        );

        getContainer().setItem(13, display);
    }

    /**
     * With no call to super.clicked, no item can be taken or moved; every click is handled only by
     * the branches below.
     */
    @Override
    public void clicked(int slot, int button, ClickType type, Player player) {
        ItemStack stack = getContainer().getItem(slot);
        if (stack.isEmpty()) return;

        String name = stack.getHoverName().getString();

        // Aumentar / diminuir
        if (name.startsWith("+")) {
            // For "+10" the substring is "10", so the amount rises by 10.
            session.amount += Long.parseLong(name.substring(1));
            updateAmountDisplay();
            return;
        }

        if (name.startsWith("-")) {
            // For "-100" the parsed step is 100; an amount of 50 would become -50, so it is
            // clamped and never goes below 0.
            session.amount = Math.max(0, session.amount - Long.parseLong(name.substring(1)));
            updateAmountDisplay();
            return;
        }

        // Confirmar envio
        if (stack.is(Items.EMERALD)) {
            if (session.amount <= 0) {
                sender.sendSystemMessage(Component.literal("§c❌ Valor inválido"));
                return;
            }

            ServerPlayer target = sender.server.getPlayerList()
                    .getPlayer(session.target);

            // Short-circuit order matters: if the target is offline, remove is never called and
            // the sender is not debited; the credit runs only when remove reports success.
            if (target != null && EconomyStorage.remove(sender.getUUID(), session.amount)) {
                EconomyStorage.add(target.getUUID(), session.amount);

                sender.sendSystemMessage(Component.literal(
                        "§a✅ Enviado §e" + session.amount +
                                " §apara §b" + target.getName().getString()
                ));

                target.sendSystemMessage(Component.literal(
                        "§a💰 Você recebeu §e" + session.amount +
                                " §ade §b" + sender.getName().getString()
                ));
            } else {
                sender.sendSystemMessage(Component.literal("§c❌ Saldo insuficiente"));
            }

            // Runs on success and failure alike; afterwards getSession returns null for this
            // sender until a head is picked again.
            SelectPlayerContainer.clear(sender.getUUID());

            sender.closeContainer();
        }

        // Digitar valor
        if (stack.is(Items.WRITABLE_BOOK)) {
            sender.sendSystemMessage(Component.literal("§b✏ Digite o valor no chat (somente números)."));

            // The callback runs later, after this menu closes below; it writes into the same
            // session and opens a fresh menu that reads the new amount.
            ChatInputHandler.waitForNumber(sender, value -> {
                if (value <= 0) {
                    sender.sendSystemMessage(Component.literal("§c❌ Valor inválido"));
                    return;
                }

                session.amount = value;

                sender.sendSystemMessage(Component.literal("§a✔ Valor definido para §e" + value));

                // Reabre o menu com o valor atualizado
                SelectAmountContainer.open(sender);
            });

            sender.closeContainer();
        }
    }
}
