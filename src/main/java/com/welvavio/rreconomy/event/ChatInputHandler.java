/*
 * Lets server code wait for a player's next chat message as a number: waitForNumber stores one
 * callback per player, and handle consumes it on the next message. A second wait for the same
 * player replaces the first.
 */
package com.welvavio.rreconomy.event;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.LongConsumer;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class ChatInputHandler {

    private static final Map<UUID, LongConsumer> WAITING = new HashMap<>();

    public static void waitForNumber(ServerPlayer player, LongConsumer callback) {
        WAITING.put(player.getUUID(), callback);
    }

    public static boolean handle(ServerPlayer player, String message) {
        // The callback is removed before parsing, so a non-numeric message ends the wait with an
        // error and no retry.
        LongConsumer consumer = WAITING.remove(player.getUUID());
        if (consumer == null) return false;

        try {
            long value = Long.parseLong(message);
            consumer.accept(value);
        } catch (NumberFormatException e) {
            player.sendSystemMessage(Component.literal("§c❌ Valor inválido"));
        }

        // True whenever a wait existed, even on bad input.
        return true;
    }

}
