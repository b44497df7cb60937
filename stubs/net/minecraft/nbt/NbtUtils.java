// Stand-in for Minecraft's NbtUtils: reads a CompoundTag back from its text.
package net.minecraft.nbt;

import com.google.gson.JsonParser;

public class NbtUtils {

    public static CompoundTag snbtToStructure(String text) {
        return new CompoundTag(JsonParser.parseString(text).getAsJsonObject());
    }
}
