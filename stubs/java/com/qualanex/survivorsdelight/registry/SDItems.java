// Stand-in for Survivor's Delight's SDItems.
package com.qualanex.survivorsdelight.registry;

import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;

public final class SDItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "survivorsdelight");
    public static final RegistryObject<Item> GOLD_FLAKE = ITEMS.register("gold_flake", () -> new Item(new Item.Properties()));
}
