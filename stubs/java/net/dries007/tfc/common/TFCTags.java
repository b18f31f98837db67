// Stand-in for TFC's TFCTags.
package net.dries007.tfc.common;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.material.*;

public final class TFCTags {
    public static final class Items {
        public static final TagKey<Item> FOODS = ItemTags.create(new ResourceLocation("tfc:foods"));
    }

    public static final class Fluids {
        public static final TagKey<Fluid> USABLE_IN_JUG = TagKey.create(Registries.FLUID, new ResourceLocation("tfc:usable_in_jug"));
    }
}
