// Stand-in for Minecraft's ListTag.
package net.minecraft.nbt;

import java.util.*;

/**
 * Any mix of tag types is accepted here, unlike vanilla's ListTag.
 */
public class ListTag extends ArrayList<Tag> implements Tag {
    public byte getId() { return 9; }

    public ListTag m_6426_() {
        ListTag copy = new ListTag();
        forEach(tag -> copy.add(tag.m_6426_()));
        return copy;
    }

    public CompoundTag getCompound(int index) {
        return get(index) instanceof CompoundTag tag ? tag : new CompoundTag();
    }
}
