// Stand-in for Minecraft 1.21.1 (see README): what zalvemex calls.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/** A typed map: numbers (booleans are bytes), strings and nested compounds. */
public class CompoundTag implements Tag {
    private final Map<String, Object> values = new HashMap<>();

    public void putBoolean(String key, boolean value) { values.put(key, (byte) (value ? 1 : 0)); }
    public void putInt(String key, int value) { values.put(key, value); }
    public void putDouble(String key, double value) { values.put(key, value); }
    public void putString(String key, String value) { values.put(key, value); }

    public boolean contains(String key, int type) {
        Object value = values.get(key);
        int id = value instanceof Byte ? TAG_BYTE : value instanceof Integer ? TAG_INT : value instanceof Double
                ? TAG_DOUBLE : value instanceof String ? TAG_STRING : value instanceof CompoundTag ? TAG_COMPOUND : 0;
        return id != 0 && (id == type || type == TAG_ANY_NUMERIC && value instanceof Number);
    }

    public boolean getBoolean(String key) { return values.get(key) instanceof Number n && n.byteValue() != 0; }
    public double getDouble(String key) { return values.get(key) instanceof Number n ? n.doubleValue() : 0; }
    public String getString(String key) { return values.get(key) instanceof String s ? s : ""; }

    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        values.forEach((key, value) -> copy.values.put(key, value instanceof CompoundTag c ? c.copy() : value));
        return copy;
    }
}
