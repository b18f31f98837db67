// Stand-in for Minecraft's numeric NBT tags (byte, int, long, float, double) in one class.
package net.minecraft.nbt;

public record NumericTag(byte getId, Number value) implements Tag {
    public Tag m_6426_() { return this; }
}
