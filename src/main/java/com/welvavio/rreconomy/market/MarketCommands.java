/*
 * Registers /mercado: with no arguments it opens the market browser; "vender <preco>" lists the
 * stack in the player's main hand at that price. A listing gets a fresh id from MarketStorage, the
 * seller's UUID, the price, the item's registry id and count, and the whole stack encoded with
 * ItemStack.CODEC as NBT text, which MarketListing.createStack later decodes. The hand is then
 * emptied and the listing saved, so until it is bought the item exists only in the market data.
 */
package com.welvavio.rreconomy.market;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.LongArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class MarketCommands {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {

        dispatcher.register(
                Commands.literal("mercado")
                        // /mercado → abre GUI
                        .executes(ctx -> {
                            ServerPlayer p = ctx.getSource().getPlayerOrException();
                            // MarketMenuProvider builds the menu from the listings stored at the
                            // moment the screen opens.
                            p.openMenu(new MarketMenuProvider(p));
                            return 1;
                        })

                        // /mercado vender <preco>
                        .then(Commands.literal("vender")
                                .then(Commands.argument("preco", LongArgumentType.longArg(1))
                                        .executes(ctx -> {
                                            ServerPlayer p = ctx.getSource().getPlayerOrException();

                                            // ITEM PRECISA ESTAR NA MÃO
                                            ItemStack hand = p.getMainHandItem();

                                            // An empty hand is refused with 0 before an id is
                                            // taken, so lastId advances only for real listings.
                                            if (hand.isEmpty()) {
                                                p.sendSystemMessage(Component.literal("§c❌ Segure um item na mão"));
                                                return 0;
                                            }

                                            long preco =
                                                    LongArgumentType.getLong(ctx, "preco");

                                            MarketListing l =
                                                    new MarketListing();

                                            // nextId changes lastId only in memory; it reaches
                                            // disk through the save in MarketStorage.add below.
                                            l.id = MarketStorage.nextId();

                                            l.seller =
                                                    p.getUUID();

                                            l.price =
                                                    preco;

                                            // itemId and count are stored as plain fields, but
                                            // createStack rebuilds the stack from nbt alone.
                                            l.itemId =
                                                    BuiltInRegistries.ITEM
                                                            .getKey(hand.getItem())
                                                            .toString();

                                            l.count =
                                                    hand.getCount();

                                            // ⭐ SALVA NBT REAL
                                            CompoundTag tag =
                                                    (CompoundTag)
                                                            ItemStack.CODEC.encodeStart(
                                                                            p.level()
                                                                                    .registryAccess()
                                                                                    .createSerializationContext(NbtOps.INSTANCE),
                                                                            hand.copy()
                                                                    )
                                                                    .getOrThrow();
                                            // The tag above encodes a copy of the hand stack with
                                            // registry-aware NBT ops, and getOrThrow aborts the
                                            // command before the hand is emptied if encoding
                                            // fails; this line prints the tag to standard output.
                                            System.out.println("NBT SALVO NO MARKET = " + tag);
                                            // Stored as text; createStack parses it back with
                                            // NbtUtils.snbtToStructure.
                                            l.nbt =
                                                    tag.toString();

                                            // remove item da mão
                                            hand.shrink(hand.getCount());

                                            // Appends the listing and saves the file, including
                                            // the advanced lastId.
                                            MarketStorage.add(l);

                                            p.sendSystemMessage(
                                                    Component.literal(
                                                            "§a📦 Item colocado à venda por §6"
                                                                    + preco
                                                    )
                                            );

                                            return 1;
                                        })
                                )
                        )
        );
    }
}
