// Stand-in for Minecraft's Level: here only the registry access a world hands out.
package net.minecraft.world.level;

import net.minecraft.core.HolderLookup;

public class Level {

    public HolderLookup.Provider registryAccess() {
        return new HolderLookup.Provider() {
        };
    }
}
