// Stand-in for Farmer's Delight's ModRecipeSerializers.
package vectorwing.farmersdelight.common.registry;

import net.minecraft.core.registries.*;
import net.minecraft.world.item.crafting.*;
import net.minecraftforge.registries.*;
import vectorwing.farmersdelight.common.crafting.*;

public class ModRecipeSerializers {
    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS = DeferredRegister.create(Registries.RECIPE_SERIALIZER, "farmersdelight");
    public static final RegistryObject<RecipeSerializer<CookingPotRecipe>> COOKING = RECIPE_SERIALIZERS.register("cooking", CookingPotRecipe.Serializer::new);
}
