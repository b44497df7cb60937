/*
 * Holds the balance map that Gson reads from and writes to economy.json.
 */
package com.welvavio.rreconomy.economy;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class EconomyData {
    public Map<UUID, Long> balances = new HashMap<>();
}
