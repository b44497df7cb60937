/*
 * Builds the mod's config spec, whose single value is the balance handed to a player the first
 * time their UUID has no stored balance.
 */
package com.welvavio.rreconomy;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {

    public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    /**
     * Allowed range is 0 to Long.MAX_VALUE with default 100; EconomyStorage.get reads it lazily.
     */
    public static final ModConfigSpec.LongValue STARTING_BALANCE = BUILDER.comment(
                    "Saldo inicial de novos jogadores")
            .defineInRange("starting_balance", 100, 0, Long.MAX_VALUE);

    public static final ModConfigSpec SPEC = BUILDER.build();
}
