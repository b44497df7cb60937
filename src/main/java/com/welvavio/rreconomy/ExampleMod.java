/*
 * Wires the mod into the server: it registers the common config, loads stored balances and market
 * listings when the server starts, adds the money and market commands to the dispatcher, and lets
 * the wallet's chat prompt take a typed value. All three listeners go on NeoForge.EVENT_BUS rather
 * than on the mod bus passed in.
 */
package com.welvavio.rreconomy;

import com.welvavio.rreconomy.economy.EconomyCommands;
import com.welvavio.rreconomy.economy.EconomyStorage;
import com.welvavio.rreconomy.event.ChatInputHandler;
import com.welvavio.rreconomy.market.MarketCommands;
import com.welvavio.rreconomy.market.MarketStorage;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.ServerChatEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

@Mod("rreconomy")
public class ExampleMod {//LÓGICA EXECUTADA NO LADO DO SERVIDOR

    public ExampleMod(IEventBus modEventBus, ModContainer modContainer) {
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);

        NeoForge.EVENT_BUS.addListener((ServerStartingEvent event) -> {
            EconomyStorage.load();
            MarketStorage.load();
        });

        NeoForge.EVENT_BUS.addListener((RegisterCommandsEvent event) -> {
            EconomyCommands.register(event.getDispatcher());
            MarketCommands.register(event.getDispatcher());
        });

        // Valor digitado no chat (menu da carteira)
        NeoForge.EVENT_BUS.addListener((ServerChatEvent event) -> {
            // A true result cancels the event, so the value never reaches public chat; WalletTest
            // shows "abc" answered only with the refusal, while a plain "oi" is broadcast to
            // everyone.
            if (ChatInputHandler.handle(event.getPlayer(), event.getRawText())) {
                event.setCanceled(true);
            }
        });
    }
}
