/*
 * Lists every online player as a named head in a 6-row chest menu and, when a head is clicked,
 * records that player as the sender's transfer target before opening the amount menu. Sessions sit
 * in a static map keyed by sender UUID and shared by all instances, which SelectAmountContainer
 * reads and clears.
 */
package com.welvavio.rreconomy.menu;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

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
import net.minecraft.world.item.component.ResolvableProfile;

public class SelectPlayerContainer extends ChestMenu {

    /**
     * One entry per sender; computeIfAbsent reuses an existing entry, so a later pick overwrites
     * the earlier target.
     */
    private static final Map<UUID, MenuSession> SESSIONS = new HashMap<>();
    private final ServerPlayer sender;

    public static void open(ServerPlayer player) {
        player.openMenu(new WalletMenuProvider(
                player,
                (id, inv) -> new SelectPlayerContainer(id, inv, player)
        ));
    }

    public SelectPlayerContainer(int id, Inventory inv, ServerPlayer sender) {
        super(MenuType.GENERIC_9x6, id, inv, new SimpleContainer(54), 6);
        this.sender = sender;

        int slot = 0;
        // Heads fill slots from 0 in player-list order, and the list includes the sender.
        for (ServerPlayer target : sender.server.getPlayerList().getPlayers()) {
            ItemStack head = new ItemStack(Items.PLAYER_HEAD);
            // The profile component both renders the skin and carries the UUID read back in
            // clicked.
            head.set(DataComponents.PROFILE,
                    new ResolvableProfile(target.getGameProfile()));

            head.set(DataComponents.CUSTOM_NAME,
                    Component.literal("§e" + target.getName().getString()));

            getContainer().setItem(slot++, head);
        }
    }

    @Override
    public void clicked(int slot, int button, ClickType type, Player player) {
        ItemStack stack = getContainer().getItem(slot);
        // Empty slots and non-head items are ignored; with no super.clicked call, heads cannot be
        // taken.
        if (!stack.is(Items.PLAYER_HEAD)) return;

        ResolvableProfile profile =
                stack.get(DataComponents.PROFILE);

        if (profile == null || profile.gameProfile() == null) return;

        UUID targetUUID = profile.gameProfile().getId();

        MenuSession session =
                SESSIONS.computeIfAbsent(sender.getUUID(), k -> new MenuSession());

        session.target = targetUUID;
        // The amount restarts at 0 for each pick, so the amount menu opens showing 0.
        session.amount = 0;

        SelectAmountContainer.open(sender);
    }

    public static MenuSession getSession(UUID uuid) {
        return SESSIONS.get(uuid);
    }

    public static void clear(UUID uuid) {
        SESSIONS.remove(uuid);
    }
}
