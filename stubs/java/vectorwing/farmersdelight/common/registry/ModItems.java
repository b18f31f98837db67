// Stand-in for Farmer's Delight's ModItems.
package vectorwing.farmersdelight.common.registry;

import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "farmersdelight");
    public static final RegistryObject<Item> CABBAGE_LEAF = item("cabbage_leaf"), TOMATO_SAUCE = item("tomato_sauce"), BONE_BROTH = item("bone_broth"), CHICKEN_SOUP = item("chicken_soup");
    /**
     * Registers plain Items with default properties, unlike Farmer's Delight, whose versions are
     * foods.
     */
    static RegistryObject<Item> item(String name) { return ITEMS.register(name, () -> new Item(new Item.Properties())); }
}
