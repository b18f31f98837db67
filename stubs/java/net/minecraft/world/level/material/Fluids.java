// Stand-in for Minecraft's Fluids.
package net.minecraft.world.level.material;

import net.minecraft.resources.*;
import net.minecraftforge.registries.*;

public final class Fluids {
    public static final Fluid EMPTY = register("empty", 0xFFFFFFFF);
    public static final Fluid WATER = register("water", 0xFF3F76E4);
    public static final Fluid LAVA = register("lava", 0xFFFFFFFF);

    private Fluids() {
    }

    private static Fluid register(String name, int tint) {
        Fluid fluid = new Fluid(tint);
        ForgeRegistries.FLUIDS.register(new ResourceLocation(name), fluid);
        return fluid;
    }
}
