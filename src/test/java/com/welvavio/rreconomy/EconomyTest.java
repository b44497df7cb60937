/*
 * Drives the money commands through TestServer console lines and checks the exact messages sent
 * back. Each test starts from an empty config folder, so a joining player starts at 100 unless
 * rreconomy-common.toml sets another amount. restart() builds a new server over the same folder,
 * which proves that balances and config are read back from disk.
 */
package com.welvavio.rreconomy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

class EconomyTest {

    @Test
    void newPlayerSeesStartingBalance() throws Exception {
        assertEquals(List.of("[Alice] 💰 Seu saldo: 100"), new TestServer().run("join Alice", "Alice /dinheiro"));
    }

    @Test
    void startingBalanceComesFromConfigFile() throws Exception {
        TestServer server = new TestServer();
        // The file is written after the first start and takes effect only when restart() builds a
        // new server that reads it.
        Files.writeString(Path.of("config/rreconomy-common.toml"), "# saldo\nstarting_balance = 250\n");
        server.restart();
        assertEquals(List.of("[Carol] 💰 Seu saldo: 250"), server.run("join Carol", "Carol /dinheiro"));
    }

    @Test
    void sendMovesMoneyAndBalancesSurviveRestart() throws Exception {
        TestServer server = new TestServer();
        assertEquals(List.of("[Alice] ✅ Enviado 30", "[Bob] 💰 Você recebeu 30"),
                server.run("join Alice", "join Bob", "Alice /dinheiro enviar Bob 30"));
        server.restart();
        // Alice's 100-30=70 and Bob's 100+30=130 come back after the restart, so the transfer was
        // saved to disk.
        assertEquals(List.of("[Alice] 💰 Seu saldo: 70", "[Bob] 💰 Seu saldo: 130"),
                server.run("join Alice", "join Bob", "Alice /dinheiro", "Bob /dinheiro"));
    }

    @Test
    void consoleSetsAndAddsBalance() throws Exception {
        // The console's source has level 4: set replaces the balance with 999 and add puts 7 on
        // top, giving 1006.
        assertEquals(List.of("[server] ✅ Saldo definido", "[server] ✅ Dinheiro adicionado", "[Alice] 💰 Seu saldo: 1006"),
                new TestServer().run("join Alice", "/dinheiro set Alice 999", "/dinheiro add Alice 7", "Alice /dinheiro"));
    }

    @Test
    void refusalsMoveNothing() throws Exception {
        // Each refusal stops at a different step. 500 exceeds Alice's 100, 0 fails the argument's
        // minimum of 1, and Carol is not online. set and add are unknown to Bob because he fails
        // their requirement. Both balances end at 100.
        assertEquals(List.of(
                "[Alice] ❌ Saldo insuficiente",
                "[Alice] Long must not be less than 1, found 0",
                "[Alice] No player was found",
                "[Bob] Unknown or incomplete command",
                "[Bob] Unknown or incomplete command",
                "[Alice] 💰 Seu saldo: 100",
                "[Bob] 💰 Seu saldo: 100"
        ), new TestServer().run("join Alice", "join Bob",
                "Alice /dinheiro enviar Bob 500",
                "Alice /dinheiro enviar Bob 0",
                "Alice /dinheiro enviar Carol 5",
                "Bob /dinheiro set Bob 999",
                "Bob /dinheiro add Bob 7",
                "Alice /dinheiro", "Bob /dinheiro"));
    }

    @Test
    void emptyDataFileStartsEmptyAndAnUnreadableOneStopsTheStart() throws Exception {
        TestServer server = new TestServer();
        Path economy = Path.of("config/rreconomy/data/economy.json");
        // An empty data file is read as an empty store, so Alice still gets the starting 100.
        Files.writeString(economy, "");
        server.restart();
        assertEquals(List.of("[Alice] 💰 Seu saldo: 100"), server.run("join Alice", "Alice /dinheiro"));
        Files.delete(economy);
        // A directory at the data path can't be read, and restart must throw rather than start
        // with nothing.
        Files.createDirectory(economy);
        assertThrows(RuntimeException.class, server::restart);
        // The directory is removed first so that only the truncated market JSON can cause the
        // second failure.
        Files.delete(economy);
        Files.writeString(Path.of("config/rreconomy/data/market.json"), "{");
        assertThrows(RuntimeException.class, server::restart);
    }
}
