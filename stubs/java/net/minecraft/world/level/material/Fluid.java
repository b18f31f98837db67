// Stand-in for Minecraft's Fluid.
package net.minecraft.world.level.material;

import net.minecraftforge.registries.*;

public class Fluid {
    private final int tintColor;
    public Fluid(int tintColor) { this.tintColor = tintColor; }
    public int getTintColor() { return tintColor; }
    public String toString() { return String.valueOf(ForgeRegistries.FLUIDS.getKey(this)); }
}
