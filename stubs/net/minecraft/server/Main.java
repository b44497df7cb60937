// Stand-in for the dedicated server's entry point: the console host. It loads the @Mod class named by its first argument as
// the loader would, starts the server and hands it each line of standard input until that ends.
package net.minecraft.server;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

public class Main {

    public static void main(String[] args) throws Exception {
        MinecraftServer server = start(Class.forName(args[0]), System.out::println);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) continue;
            try {
                server.handleConsoleInput(line.trim());
            } catch (RuntimeException e) {
                System.out.println("[server] " + e);
            }
        }
    }

    /** Constructs the mod with its event bus and container, then starts a server that prints to the console. */
    public static MinecraftServer start(Class<?> modClass, Consumer<String> console) throws ReflectiveOperationException {
        ModContainer container = new ModContainer(modClass.getAnnotation(Mod.class).value());
        modClass.getConstructor(IEventBus.class, ModContainer.class).newInstance(BusBuilder.builder().build(), container);
        MinecraftServer server = new MinecraftServer(console);
        NeoForge.EVENT_BUS.post(new ServerStartingEvent());
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(server.getCommands().getDispatcher()));
        return server;
    }
}
