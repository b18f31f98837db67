// Stand-in for TFC's Food.
package net.dries007.tfc.common.items;

import net.dries007.tfc.common.capabilities.food.*;

public enum Food {
    BAKED_POTATO(4, 0, 1, 0, 0, 1.5f, 0, 0, 2), BOILED_EGG(4, 5, 2, 0, 0, 0, 1.5f, 0, 4), CABBAGE(4, 0, 0, 0, 0, 1.5f, 0, 0, 1.2f),
    CALAMARI(4, 0, 0, 0, 0, 0, 1, 0, 3), CARROT(4, 0, 1, 0, 0, 1, 0, 0, .7f), COOKED_CALAMARI(4, 0, 2, 0, 0, 0, 2, 0, 1.5f),
    COOKED_EGG(4, 0, 2, 0, 0, 0, 1, 0, 4), COOKED_RABBIT(4, 0, 1, 0, 0, 0, 2, 0, 1.5f), COOKED_SHELLFISH(2, 0, 2, 0, 0, 0, 2, 0, 2.25f),
    DRIED_SEAWEED(1, 0, 1, 0, 0, .5f, 0, 0, 2.5f), ONION(4, 0, 1, 0, 0, 1, 0, 0, .5f), RABBIT(4, 0, 0, 0, 0, 0, 1, 0, 3),
    SHELLFISH(2, 0, 0, 0, 0, 0, .5f, 0, 3), TOMATO(4, 5, 1, 0, 0, 1.5f, 0, 0, 3.5f), WHEAT_BREAD_SANDWICH(new float[9]);
    private final FoodData data;
    Food(float... values) { data = FoodData.of(values); }
    public FoodData getData() { return data; }
}
