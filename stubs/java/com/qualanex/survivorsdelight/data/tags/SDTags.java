// Stand-in for Survivor's Delight's SDTags.
package com.qualanex.survivorsdelight.data.tags;

import static net.minecraft.core.registries.Registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;

public final class SDTags {
    public static final class ItemTags {
        public static final TagKey<net.minecraft.world.item.Item> SOUPS = TagKey.create(ITEM, new ResourceLocation("survivorsdelight:soups")),
                TFC_BOWLS = tfc("soup_bowls"), TFC_VEGETABLES = tfc("foods/vegetables"), TFC_DOUGHS = tfc("foods/doughs"), TFC_RAW_MEATS = tfc("foods/raw_meats"),
                TFC_GRAINS = tfc("foods/grains"), TFC_FRUITS = tfc("foods/fruits"), TFC_SWEETENER = tfc("sweetener");
        static TagKey<net.minecraft.world.item.Item> tfc(String path) { return TagKey.create(ITEM, new ResourceLocation("tfc", path)); }
    }

    public static final class FluidTags {
        public static final TagKey<net.minecraft.world.level.material.Fluid> COOKING_OILS = TagKey.create(FLUID, new ResourceLocation("survivorsdelight:cooking_oils"));
    }
}
