// Stand-in for Minecraft's SoundType: only what the mod and the stand-ins name.
package net.minecraft.world.level.block;

public final class SoundType {
    public static final SoundType STONE = new SoundType();
    public static final SoundType f_56758_ = new SoundType();
}
