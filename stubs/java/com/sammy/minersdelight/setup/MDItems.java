// Stand-in for Miner's Delight's MDItems.
package com.sammy.minersdelight.setup;

import java.lang.reflect.*;
import com.sammy.minersdelight.repack.registrate.util.entry.*;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;

public class MDItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "miners_delight");
    public static final ItemEntry<Item> COPPER_CUP = cup("copper_cup", null), CAVE_SOUP_CUP = cup("cave_soup_cup", COPPER_CUP), CHICKEN_SOUP_CUP = cup("chicken_soup_cup", COPPER_CUP);
    public static ItemEntry<Item> ARTHROPOD, BAKED_CAVE_CARROT, BAKED_SPIDER_LEG, BAKED_SQUID, BAKED_TENTACLES, BAT_COOKIE, BAT_ROLLS, BAT_SOUP,
            BAT_WING, BOWL_OF_STUFFED_SQUID, CAVE_CARROT, CAVE_HAMBURGER, CAVE_SOUP, COOKED_ARTHROPOD, COPPER_CARROT,
            CRUNCHY_BAR, GLOW_INK_PASTA, GLOW_SQUID, GOLDEN_NUTRITIONAL_BAR, IMPROVISED_BARBECUE_STICK, INSECT_SANDWICH,
            INSECT_STEW, INSECT_WRAP, MOSS, NUTRITIONAL_BAR, PASTA_WITH_VEGGIEBALLS, PLATE_OF_FAKE_MEATLOAF,
            PLATE_OF_GLAZED_ARACHNID_LIMBS, SEASONED_ARTHROPODS, SILVERFISH_EGGS, SMOKED_BAT_WING, SPIDER_LEG, SQUID,
            SQUID_SANDWICH, TAKOYAKI, TENTACLES, TENTACLES_ON_A_STICK, VEGAN_HAMBURGER, VEGAN_PATTY, VEGAN_STEAK_AND_POTATOES,
            VEGAN_WRAP, WEIRD_CAVIAR;

    static {
        try {
            // Each public field still null here becomes a plain Item with default properties,
            // registered under its lowercased name, whereas Miner's Delight builds its items
            // through Registrate with their own classes and properties.
            for (Field f : MDItems.class.getFields()) if (f.get(null) == null) f.set(null, new ItemEntry<>(ITEMS.register(f.getName().toLowerCase(), () -> new Item(new Item.Properties()))));
        } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
    }

    static ItemEntry<Item> cup(String name, ItemEntry<Item> empty) { return new ItemEntry<>(ITEMS.register(name, () -> new Item(new Item.Properties().m_41487_(16).craftRemainder(empty == null ? null : empty.get())))); }
}
