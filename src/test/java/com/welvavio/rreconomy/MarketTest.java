/*
 * Plays the market through console lines. A player sells the held stack with /mercado vender, and
 * other players browse the market menu and click a listing to open a confirm menu, where they
 * confirm or cancel. Money moves between wallets. Listings, prices and item names are checked in
 * the menu lines TestServer prints, including after a restart.
 */
package com.welvavio.rreconomy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class MarketTest {

    /**
     * The expected line for slot 0: the five diamonds with their custom name, then the listing's
     * lore with price, seller and the click hint.
     */
    private static final String LISTED = "  0 minecraft:diamond x5 §eJoia |  | §6Preço: §e40 | §bVendedor: §fAlice |  | §7Clique para comprar";

    /** Alice and Bob online, Alice selling five diamonds named Joia for 40. */
    private static TestServer diamondsListed() throws Exception {
        TestServer server = new TestServer();
        // The inventory print after selling lists no stacks, so the held stack left Alice's hand
        // when it was listed.
        assertEquals(List.of("[Alice] §a📦 Item colocado à venda por §640", "[Alice] inventory"), server.run("join Alice", "join Bob",
                "give Alice minecraft:diamond 5 Joia", "Alice /mercado vender 40", "inv Alice"));
        return server;
    }

    @Test
    void listingIsBrowsedAndKeptAcrossRestart() throws Exception {
        TestServer server = diamondsListed();
        assertEquals(List.of("[Bob] menu §6🛒 Mercado", LISTED), server.run("Bob /mercado"));
        server.restart();
        // A restarted server has no players, so both have to join again; the listing itself comes
        // back from disk.
        assertEquals(List.of("[Bob] menu §6🛒 Mercado", LISTED), server.run("join Alice", "join Bob", "Bob /mercado"));
    }

    @Test
    void confirmBuysItemWithItsData() throws Exception {
        TestServer server = diamondsListed();
        assertTrue(server.run("Bob /mercado", "Bob click 0").containsAll(List.of("[Bob] menu §6Confirmar Compra",
                "  11 minecraft:green_stained_glass_pane x1 §a✔ Confirmar compra",
                "  13 minecraft:diamond x5 §eComprar por §640",
                "  15 minecraft:red_stained_glass_pane x1 §c✖ Cancelar")));
        // Bob pays 40 (100-40=60) and Alice gets it (100+40=140). The diamonds keep their name
        // Joia. The reopened market shows only its title, so the listing is gone.
        assertEquals(List.of("[Bob] §a✅ Compra realizada com sucesso", "[Bob] menu closed",
                "[Bob] inventory", "  0 minecraft:diamond x5 Joia",
                "[Alice] 💰 Seu saldo: 140", "[Bob] 💰 Seu saldo: 60", "[Bob] menu §6🛒 Mercado"),
                server.run("Bob click 11", "inv Bob", "Alice /dinheiro", "Bob /dinheiro", "Bob /mercado"));
    }

    @Test
    void refusalsAndCancelChangeNothing() throws Exception {
        TestServer server = diamondsListed();
        // Alice's hand is empty after the first sale, so a second sale is refused.
        assertEquals(List.of("[Alice] §c❌ Segure um item na mão"), server.run("Alice /mercado vender 10"));
        server.run("Bob /mercado", "Bob click 0");
        assertEquals(List.of("[Bob] §eCompra cancelada", "[Bob] menu closed"), server.run("Bob click 15"));

        server.run("/dinheiro set Bob 10", "Bob /mercado", "Bob click 0");
        assertEquals("[Bob] §c❌ Saldo insuficiente", server.run("Bob click 11").get(0));

        // Carol and Bob both open the confirm menu for the same listing. Carol confirms first
        // (100-40=60), so Bob's confirm finds the listing gone even after his balance is reset to
        // 100, and Alice is paid only once.
        server.run("join Carol", "Carol /mercado", "Carol click 0", "Bob /mercado", "Bob click 0", "/dinheiro set Bob 100", "Carol click 11");
        assertEquals("[Bob] §c❌ Este item não está mais à venda", server.run("Bob click 11").get(0));
        assertEquals(List.of("[Alice] 💰 Seu saldo: 140", "[Bob] 💰 Seu saldo: 100", "[Carol] 💰 Seu saldo: 60"),
                server.run("Alice /dinheiro", "Bob /dinheiro", "Carol /dinheiro"));
    }

    @Test
    void marketMenuMovesNoItemsAndOffersTheListingShown() throws Exception {
        TestServer server = diamondsListed();
        // Slot 54 lies past the 54 market slots, and the shift-click targets the listing; Bob's 3
        // stone must stay put.
        server.run("give Bob minecraft:stone 3", "Bob /mercado", "Bob click 54", "Bob shift-click 0");
        assertEquals(List.of("[Bob] inventory", "  0 minecraft:stone x3 minecraft:stone"), server.run("inv Bob"));

        // Between Bob opening the market and clicking it, Alice lists stone and confirms slot 0 of
        // her own menu; Bob's click must still open the diamonds he was shown.
        server.run("give Alice minecraft:stone 3", "Alice /mercado vender 10", "Bob /mercado", "Alice /mercado", "Alice click 0", "Alice click 11");
        assertTrue(server.run("Bob click 0").contains("  13 minecraft:diamond x5 §eComprar por §640"));

        for (int i = 0; i < 54; i++) server.run("give Alice minecraft:stone 1", "Alice /mercado vender 1");
        // With 54 more listings the menu prints a full page of 54 slot lines, plus the title and
        // the close of Bob's previous menu.
        assertEquals(2 + 54, server.run("Bob /mercado").size()); // menu closed, the title and a full page
    }
}
