// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.resources.*;
import net.minecraft.world.level.material.*;
import net.minecraftforge.registries.*;

public final class Items {
    public static final Item AIR = register("air", new Item(new Item.Properties()));
    /**
     * Plain Items in this stub, though in Minecraft cobweb, the mushrooms, torch and moss block
     * are BlockItems that place their blocks.
     */
    public static final Item f_41863_ = register("cobweb", new Item(new Item.Properties()));
    public static final Item f_41952_ = register("brown_mushroom", new Item(new Item.Properties()));
    public static final Item f_41953_ = register("red_mushroom", new Item(new Item.Properties()));
    public static final Item f_42000_ = register("torch", new Item(new Item.Properties()));
    public static final Item f_42399_ = register("bowl", new Item(new Item.Properties()));
    public static final Item f_42401_ = register("string", new Item(new Item.Properties()));
    public static final Item f_42499_ = register("bone_meal", new Item(new Item.Properties()));
    public static final Item f_42532_ = register("ink_sac", new Item(new Item.Properties()));
    public static final Item f_42714_ = register("phantom_membrane", new Item(new Item.Properties()));
    public static final Item f_151016_ = register("moss_block", new Item(new Item.Properties()));
    public static final Item f_151056_ = register("glow_ink_sac", new Item(new Item.Properties()));
    public static final Item BUCKET = register("bucket", new BucketItem(() -> Fluids.EMPTY, new Item.Properties().m_41487_(16)));
    public static final Item WATER_BUCKET = register("water_bucket", new BucketItem(() -> Fluids.WATER,
            new Item.Properties().m_41487_(1).craftRemainder(BUCKET)));

    private Items() {
    }

    private static Item register(String name, Item item) {
        ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
        return item;
    }
}
