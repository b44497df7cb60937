/*
 * Registers two chat commands: /dinheiro shows the caller's balance and has subcommands to send
 * money to another player and, for permission level 2, to set or add to a player's balance;
 * /carteira opens the wallet menu. Every balance read or change goes through EconomyStorage, which
 * keeps the balance map and saves the file after each change. Each handler returns 1 when it acts
 * and 0 when it refuses.
 */
package com.welvavio.rreconomy.economy;

import com.welvavio.rreconomy.menu.WalletContainer;
import com.welvavio.rreconomy.menu.WalletMenuProvider;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.LongArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class EconomyCommands {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {

        dispatcher.register(
                //LITERAL NO QUAL VAI SE OBTER O SALDO
                Commands.literal("dinheiro")
                        .executes(ctx -> {
                            // getPlayerOrException throws when the source is not a player, so
                            // running this from the console fails with an error.
                            ServerPlayer p = ctx.getSource().getPlayerOrException();
                            // Reading a first-time player's balance also creates their entry with
                            // the configured starting balance and saves it.
                            long saldo = EconomyStorage.get(p.getUUID());

                            p.sendSystemMessage(
                                    Component.literal("💰 Seu saldo: " + saldo)
                            );

                            return 1;
                        })

                        // 📤 /dinheiro enviar <player> <valor>
                        .then(Commands.literal("enviar")
                                .then(Commands.argument("player", EntityArgument.player())
                                        .then(Commands.argument("valor", LongArgumentType.longArg(1))
                                                .executes(ctx -> {

                                                    // The sender is the command source and the receiver
                                                    // comes from the "player" argument; longArg(1) makes
                                                    // Brigadier reject values below 1 before this code
                                                    // runs.
                                                    ServerPlayer from = ctx.getSource().getPlayerOrException();
                                                    ServerPlayer to = EntityArgument.getPlayer(ctx, "player");
                                                    long valor = LongArgumentType.getLong(ctx, "valor");

                                                    // remove is both the check and the debit: with
                                                    // balance 50 and valor 80 it returns false and
                                                    // changes nothing, so the command stops here with 0.
                                                    if (!EconomyStorage.remove(from.getUUID(), valor)) {
                                                        from.sendSystemMessage(Component.literal("❌ Saldo insuficiente"));
                                                        return 0;
                                                    }

                                                    // The credit runs only after the debit succeeded; if
                                                    // sender and receiver are the same player, the two
                                                    // steps leave the balance unchanged.
                                                    EconomyStorage.add(to.getUUID(), valor);

                                                    from.sendSystemMessage(Component.literal("✅ Enviado " + valor));
                                                    to.sendSystemMessage(Component.literal("💰 Você recebeu " + valor));

                                                    return 1;
                                                })
                                        )
                                )
                        )

                        // 🧑‍💻 ADMIN /dinheiro set <player> <valor>
                        .then(Commands.literal("set")
                                .requires(src -> src.hasPermission(2))
                                .then(Commands.argument("player", EntityArgument.player())
                                        .then(Commands.argument("valor", LongArgumentType.longArg(0))
                                                .executes(ctx -> {
                                                    // Reached only with permission level 2; longArg(0)
                                                    // lets an admin set a balance to exactly zero.
                                                    ServerPlayer t = EntityArgument.getPlayer(ctx, "player");
                                                    long v = LongArgumentType.getLong(ctx, "valor");
                                                    // set overwrites any stored value, and for a new
                                                    // UUID it creates the entry directly, skipping the
                                                    // starting balance.
                                                    EconomyStorage.set(t.getUUID(), v);
                                                    // The true flag lets the feedback also be broadcast
                                                    // to operators.
                                                    ctx.getSource().sendSuccess(() -> Component.literal("✅ Saldo definido"), true);
                                                    return 1;
                                                })
                                        )
                                )
                        )

                        // 🧑‍💻 ADMIN /dinheiro add <player> <valor>
                        .then(Commands.literal("add")
                                .requires(src -> src.hasPermission(2))
                                .then(Commands.argument("player", EntityArgument.player())
                                        .then(Commands.argument("valor", LongArgumentType.longArg(1))
                                                .executes(ctx -> {
                                                    ServerPlayer t = EntityArgument.getPlayer(ctx, "player");
                                                    long v = LongArgumentType.getLong(ctx, "valor");

                                                    // The feedback is sent before the balance changes;
                                                    // add credits get plus v, so a player with no entry
                                                    // gets starting balance plus v, e.g. 100 + 25 = 125.
                                                    ctx.getSource().sendSuccess(
                                                            () -> Component.literal("✅ Dinheiro adicionado"), true
                                                    );

                                                    EconomyStorage.add(t.getUUID(), v);
                                                    return 1;
                                                })
                                        )
                                )
                        )
        );

        // /carteira
        dispatcher.register(
                Commands.literal("carteira")
                        .executes(ctx -> {
                            // Opens the wallet through WalletMenuProvider, passing a lambda that
                            // builds a WalletContainer from a container id and inventory for this
                            // same player.
                            ServerPlayer p = ctx.getSource().getPlayerOrException();
                            p.openMenu(
                                    new WalletMenuProvider(
                                            p,
                                            (id, inv) -> new WalletContainer(id, inv, p)
                                    )
                            );
                            return 1;
                        })
        );
    }
}
