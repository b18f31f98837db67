// Stand-in for TFC's TFCItems.
package net.dries007.tfc.common.items;

import java.util.*;
import net.dries007.tfc.util.Metal.*;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;

public final class TFCItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "tfc");
    public static final Map<Food, RegistryObject<Item>> FOOD = new EnumMap<>(Food.class);
    public static final Map<Default, Map<ItemType, RegistryObject<Item>>> METAL_ITEMS = Map.of(Default.COPPER,
            Map.of(ItemType.INGOT, item("metal/ingot/copper"), ItemType.DOUBLE_SHEET, item("metal/double_sheet/copper")));
    public static final RegistryObject<Item> SPINDLE = item("spindle"), WOODEN_BUCKET = item("wooden_bucket");

    static {
        for (Food food : Food.values()) FOOD.put(food, item("food/" + food.name().toLowerCase()));
    }

    private static RegistryObject<Item> item(String name) { return ITEMS.register(name, () -> new Item(new Item.Properties())); }
}
