// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new LinkedHashMap<>();
    public byte getId() { return 10; }

    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((key, tag) -> copy.tags.put(key, tag.m_6426_()));
        return copy;
    }

    public Set<String> getAllKeys() { return tags.keySet(); }
    public boolean isEmpty() { return tags.isEmpty(); }
    public Tag m_128365_(String key, Tag tag) { return tags.put(key, tag); }
    public Tag get(String key) { return tags.get(key); }
    public void remove(String key) { tags.remove(key); }
    public boolean contains(String key) { return tags.containsKey(key); }

    public boolean m_128425_(String key, int type) {
        Tag tag = tags.get(key);
        return tag != null && (tag.getId() == type || type == 99 && tag instanceof NumericTag);
    }

    public void m_128356_(String key, long value) { tags.put(key, new NumericTag((byte) 4, value)); }
    public void putInt(String key, int value) { tags.put(key, new NumericTag((byte) 3, value)); }
    public void putFloat(String key, float value) { tags.put(key, new NumericTag((byte) 5, value)); }
    public void putBoolean(String key, boolean value) { tags.put(key, new NumericTag((byte) 1, value ? 1 : 0)); }
    public void m_128359_(String key, String value) { tags.put(key, new StringTag(value)); }
    private Number number(String key) { return tags.get(key) instanceof NumericTag tag ? tag.value() : 0; }
    public long m_128454_(String key) { return number(key).longValue(); }
    public int getInt(String key) { return number(key).intValue(); }
    public float getFloat(String key) { return number(key).floatValue(); }
    public boolean getBoolean(String key) { return number(key).intValue() != 0; }
    public String m_128461_(String key) { return tags.get(key) instanceof StringTag tag ? tag.value() : ""; }

    public CompoundTag m_128469_(String key) {
        return tags.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
    }

    /**
     * Any list under the key comes back whatever its element type, while vanilla's getList also
     * takes an element type and returns an empty list on a mismatch.
     */
    public ListTag getList(String key) { return tags.get(key) instanceof ListTag tag ? tag : new ListTag(); }
    public boolean equals(Object other) { return other instanceof CompoundTag tag && tag.tags.equals(tags); }
    public int hashCode() { return tags.hashCode(); }
    /**
     * Map formatting is used here, as {key=value}, while vanilla's CompoundTag prints SNBT.
     */
    public String toString() { return tags.toString(); }
}
