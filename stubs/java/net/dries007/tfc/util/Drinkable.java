// Stand-in for TFC's Drinkable.
package net.dries007.tfc.util;

import java.util.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.material.*;

public record Drinkable(Fluid fluid, float thirst) {
    public static final Map<Fluid, Drinkable> DRINKABLES = new HashMap<>(Map.of(Fluids.WATER, new Drinkable(Fluids.WATER, 10)));
    public static Drinkable get(Fluid fluid) { return DRINKABLES.get(fluid); }
    public void onDrink(Player player, int mB) { setThirst(player, getThirst(player) + thirst * mB / 25); }
    public static float getThirst(Player player) { return player.getPersistentData().contains("tfc:thirst") ? player.getPersistentData().getFloat("tfc:thirst") : 100; }
    public static void setThirst(Player player, float thirst) { player.getPersistentData().putFloat("tfc:thirst", Math.max(0, Math.min(100, thirst))); }
}
