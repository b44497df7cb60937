// Stand-in for Minecraft's HolderLookup: the registries a serialization context reads (the stand-in's registries are global).
package net.minecraft.core;

import com.mojang.serialization.DynamicOps;

public interface HolderLookup {

    interface Provider {
        default <V> DynamicOps<V> createSerializationContext(DynamicOps<V> ops) {
            return ops;
        }
    }
}
