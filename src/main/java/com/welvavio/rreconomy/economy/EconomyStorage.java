/*
 * Keeps every player's balance in one static EconomyData, loaded from and written to a
 * pretty-printed JSON file under config/rreconomy/data. load must run before any other method,
 * because data starts null. Each change rewrites the whole file at once. get creates a missing
 * entry with the configured starting balance, and add and remove both build on get.
 */
package com.welvavio.rreconomy.economy;

import com.welvavio.rreconomy.Config;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

public class EconomyStorage {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path FILE = Path.of("config/rreconomy/data/economy.json");

    private static EconomyData data;

    public static void load() {
        if (Files.exists(FILE)) {
            try {
                // Content that parses to null, such as an empty file, yields a fresh empty map
                // instead.
                data = GSON.fromJson(Files.readString(FILE), EconomyData.class);
                if (data == null) data = new EconomyData();
            } catch (IOException e) {
                e.printStackTrace();

                // Read errors are rethrown unchecked, so load fails instead of leaving data null.
                throw new UncheckedIOException(e);
            }
        } else {
            data = new EconomyData();
            save();
        }
    }

    public static void save() {
        try {
            Files.createDirectories(FILE.getParent());
            // Write errors are only printed; the in-memory change stays.
            Files.writeString(FILE, GSON.toJson(data));
         } catch (IOException e) { e.printStackTrace(); }
    }

    public static long get(UUID uuid) {

        if(data.balances.containsKey(uuid)) return data.balances.get(uuid);

        long start = Config.STARTING_BALANCE.get();
        data.balances.put(uuid, start);
        save();

        return start;
    }

    public static void set(UUID uuid, long value) {

        data.balances.put(uuid, value);
        save();
    }

    public static void add(UUID uuid, long amount) {

        // A first-time UUID is credited on top of the starting balance: with the default 100,
        // adding 50 stores 150.
        data.balances.put(uuid, get(uuid) + amount);
        save();
    }

    public static boolean remove(UUID uuid, long amount) {

        long current = get(uuid);

        // An amount equal to the balance is allowed and leaves 0; any larger amount returns false
        // with no change.
        if (current < amount) return false;

        data.balances.put(uuid, current - amount);
        save();
        return true;
    }


}
