// Stand-in for Minecraft's CompoundTag: named values, kept as a JSON object so that toString() is text NbtUtils reads back.
package net.minecraft.nbt;

import com.google.gson.JsonObject;

public class CompoundTag implements Tag {

    private final JsonObject values;

    public CompoundTag() {
        this(new JsonObject());
    }

    CompoundTag(JsonObject values) {
        this.values = values;
    }

    public void putString(String key, String value) {
        values.addProperty(key, value);
    }

    public void putInt(String key, int value) {
        values.addProperty(key, value);
    }

    public String getString(String key) {
        return values.has(key) ? values.get(key).getAsString() : "";
    }

    public int getInt(String key) {
        return values.has(key) ? values.get(key).getAsInt() : 0;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
