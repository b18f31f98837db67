// Stand-in for Forge's Tags.
package net.minecraftforge.common;

import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;

public class Tags {
    public static class Items {
        public static final TagKey<Item> RODS_WOODEN = ItemTags.create(new ResourceLocation("forge:rods/wooden")), SHEARS = ItemTags.create(new ResourceLocation("forge:shears"));
    }
}
