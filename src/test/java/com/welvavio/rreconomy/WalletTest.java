/*
 * Walks the wallet menu opened by /carteira. It first shows the balance and a send button, then
 * one head per online player, then an amount menu whose selected value starts at 0. Clicks or a
 * number typed in chat change that value, and a send button moves the money. amountMenuForBob
 * leaves Alice in the amount menu aimed at Bob, and each test checks the messages and balances
 * that follow.
 */
package com.welvavio.rreconomy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class WalletTest {

    /** Alice opens the wallet, then the players' heads, then the amount menu for Bob (slot 1). */
    private static TestServer amountMenuForBob() throws Exception {
        TestServer server = new TestServer();
        List<String> wallet = server.run("join Alice", "join Bob", "Alice /carteira");
        assertTrue(wallet.containsAll(List.of("[Alice] menu Carteira",
                "  11 minecraft:gold_ingot x1 §6Saldo: §e100", "  15 minecraft:paper x1 §aEnviar dinheiro")));
        assertTrue(server.run("Alice click 15").contains("  1 minecraft:player_head x1 §eBob"));
        assertTrue(server.run("Alice click 1").contains("  13 minecraft:gold_ingot x1 §6💰 Valor selecionado: §e0"));
        return server;
    }

    @Test
    void menuSendsChosenAmount() throws Exception {
        TestServer server = amountMenuForBob();
        // Slots 15 and 14 together raise the selected value to 11, and slot 22 then sends it to
        // Bob.
        server.run("Alice click 15", "Alice click 14");
        assertEquals(List.of("[Alice] §a✅ Enviado §e11 §apara §bBob", "[Bob] §a💰 Você recebeu §e11 §ade §bAlice",
                "[Alice] menu closed", "[Bob] 💰 Seu saldo: 111"), server.run("Alice click 22", "Bob /dinheiro"));
    }

    @Test
    void chatValueSetsAmountAndReopensMenu() throws Exception {
        TestServer server = amountMenuForBob();
        // Slot 23 closes the menu and leaves the player waiting for a typed value.
        assertEquals(List.of("[Alice] §b✏ Digite o valor no chat (somente números).", "[Alice] menu closed"),
                server.run("Alice click 23"));
        List<String> chat = server.run("Alice say 25");
        assertEquals("[Alice] §a✔ Valor definido para §e25", chat.get(0));
        assertTrue(chat.contains("  13 minecraft:gold_ingot x1 §6💰 Valor selecionado: §e25"));
        // The typed 25 is sent as it stands: Bob's 100+25=125.
        assertTrue(server.run("Alice click 22", "Bob /dinheiro").contains("[Bob] 💰 Seu saldo: 125"));
    }

    @Test
    void refusalsKeepMoney() throws Exception {
        TestServer server = amountMenuForBob();
        // After slot 10 the value still reads 0, and sending 0 is refused as invalid.
        assertTrue(server.run("Alice click 10").contains("  13 minecraft:gold_ingot x1 §6💰 Valor selecionado: §e0"));
        assertTrue(server.run("Alice click 22").contains("[Alice] §c❌ Valor inválido"));
        // Two clicks on slot 16 raise the value past Alice's 100, so the send is refused for lack
        // of balance.
        server.run("Alice click 16", "Alice click 16");
        assertTrue(server.run("Alice click 22").contains("[Alice] §c❌ Saldo insuficiente"));

        server.run("Alice /carteira", "Alice click 15", "Alice click 1", "Alice click 23");
        List<String> chat = server.run("Alice say abc");
        assertEquals(List.of("[Alice] §c❌ Valor inválido"), chat);
        // The invalid answer ended the prompt, so later chat is broadcast as usual.
        assertEquals(List.of("[Alice] <Alice> oi", "[Bob] <Alice> oi"), server.run("Alice say oi"));
        // None of the refusals moved money; both players still hold the starting 100.
        assertEquals(List.of("[Alice] 💰 Seu saldo: 100", "[Bob] 💰 Seu saldo: 100"),
                server.run("Alice /dinheiro", "Bob /dinheiro"));
    }
}
