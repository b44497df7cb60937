/*
 * One item for sale, stored by Gson as plain fields. createStack turns the saved NBT text back
 * into an ItemStack using the given registries, and returns an empty stack when nbt is null,
 * blank, unparsable or rejected by the codec.
 */
package com.welvavio.rreconomy.market;

import java.util.UUID;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.world.item.ItemStack;

public class MarketListing {

    public int id;
    public UUID seller;
    public long price;

    public String itemId;
    public int count;

    // ⭐ NBT SERIALIZADO
    public String nbt;

    public ItemStack createStack(HolderLookup.Provider provider) {

        if (nbt == null || nbt.isBlank())
            return ItemStack.EMPTY;

        try {
            CompoundTag tag =
                    NbtUtils.snbtToStructure(nbt);
            System.out.println("RECRIANDO ITEM DO MARKET = " + tag);

            // result() drops the codec error and falls back to EMPTY, while parse exceptions reach
            // the catch below.
            return ItemStack.CODEC.parse(
                            provider.createSerializationContext(NbtOps.INSTANCE),
                            tag
                    )
                    .result()
                    .orElse(ItemStack.EMPTY);

        } catch (Exception e) {
            e.printStackTrace();
            return ItemStack.EMPTY;
        }
    }
}
