// Stand-in for Farmer's Delight's CommonTags.
package vectorwing.farmersdelight.common.tag;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;

public class CommonTags {
    public static class Items {
        public static final TagKey<net.minecraft.world.item.Item> PASTA = TagKey.create(Registries.ITEM, new ResourceLocation("forge:pasta")),
                TOOLS_KNIVES = TagKey.create(Registries.ITEM, new ResourceLocation("forge:tools/knives"));
    }
}
