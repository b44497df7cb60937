/*
 * Keeps the market's listings and id counter in one static MarketData, loaded from and saved to
 * market.json under config/rreconomy/data as pretty-printed JSON. load must run first, since DATA
 * starts null. add and remove save the whole file after each change, while nextId changes only
 * memory.
 */
package com.welvavio.rreconomy.market;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

public class MarketStorage {

    private static final Path FILE =
            Path.of("config/rreconomy/data/market.json");

    private static final Gson GSON =
            new GsonBuilder()
                    .setPrettyPrinting()
                    .create();

    private static MarketData DATA;

    public static void load() {

        try {

            // A missing file starts an empty market and writes it at once, creating the directory.
            if (!Files.exists(FILE)) {

                DATA = new MarketData();
                save();
                return;

            }

            DATA = GSON.fromJson(
                    Files.readString(FILE),
                    MarketData.class
            );

            if (DATA == null)
                DATA = new MarketData();

        } catch (Exception e) {

            e.printStackTrace();
            // Any read or parse error is rethrown as IllegalStateException.
            throw new IllegalStateException(e);

        }
    }

    public static void save() {

        try {

            Files.createDirectories(FILE.getParent());

            Files.writeString(
                    FILE,
                    GSON.toJson(DATA)
            );

        } catch (Exception e) {

            // Save errors are printed and otherwise ignored; the in-memory change stays.
            e.printStackTrace();

        }
    }

    public static int nextId() {
        // Pre-increment from a start of 0 makes the first id 1, so no listing gets id 0.
        return ++DATA.lastId;
    }

    public static void add(MarketListing l) {
        DATA.listings.add(l);
        save();
    }

    public static List<MarketListing> all() {
        // Returns the stored list itself, so changes made through it change the market data.
        return DATA.listings;
    }

    public static void remove(int id) {
        // An id that is not present still triggers a save of the unchanged list.
        DATA.listings.removeIf(l -> l.id == id);
        save();
    }

}
