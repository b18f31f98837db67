// Stand-in for Miner's Delight's MDTags.
package com.sammy.minersdelight.setup;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;

public class MDTags {
    public static final TagKey<Item> BAKED_CAVE_CARROT = tag("baked_cave_carrot"), BAT_WING = tag("bat_wing"), CAVE_CARROTS_VEGETABLE_ITEM = tag("cave_carrots"),
            COOKED_INSECT_MEAT = tag("cooked_insect_meat"), SQUID = tag("squid");
    static TagKey<Item> tag(String path) { return TagKey.create(Registries.ITEM, new ResourceLocation("miners_delight", path)); }
}
