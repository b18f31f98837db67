// Stand-in for Farmer's Delight's mod class.
package vectorwing.farmersdelight;

import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.javafmlmod.*;
import vectorwing.farmersdelight.common.registry.*;

@Mod("farmersdelight")
public class FarmersDelight {
    public FarmersDelight() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.ITEMS.register(bus);
        ModRecipeTypes.RECIPE_TYPES.register(bus);
        ModRecipeSerializers.RECIPE_SERIALIZERS.register(bus);
    }
}
