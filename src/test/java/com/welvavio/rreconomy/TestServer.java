package com.welvavio.rreconomy;

import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

/** The mod started as the console host starts it, in an empty config folder; run() feeds console lines. */
class TestServer {

    private final List<String> output = new ArrayList<>();
    private MinecraftServer server;

    TestServer() throws Exception {
        try (Stream<Path> files = Files.exists(Path.of("config")) ? Files.walk(Path.of("config")) : Stream.empty()) {
            files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
        }
        restart();
    }

    /** A new host process over the same config folder. */
    void restart() throws Exception {
        server = Main.start(ExampleMod.class, output::add);
    }

    List<String> run(String... lines) {
        output.clear();
        for (String line : lines) server.handleConsoleInput(line);
        return List.copyOf(output);
    }
}
