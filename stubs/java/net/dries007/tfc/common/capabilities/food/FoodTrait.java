// Stand-in for TFC's FoodTrait.
package net.dries007.tfc.common.capabilities.food;

import java.util.*;
import net.minecraft.resources.*;

public record FoodTrait(ResourceLocation id, float decayModifier) {
    static final Map<ResourceLocation, FoodTrait> TRAITS = new HashMap<>();
    public FoodTrait { TRAITS.put(id, this); }
}
