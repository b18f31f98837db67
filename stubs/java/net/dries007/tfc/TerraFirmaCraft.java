// Stand-in for TFC's mod class.
package net.dries007.tfc;

import net.dries007.tfc.common.blockentities.*;
import net.dries007.tfc.common.blocks.*;
import net.dries007.tfc.common.capabilities.food.*;
import net.dries007.tfc.common.entities.*;
import net.dries007.tfc.common.items.*;
import net.dries007.tfc.common.recipes.ingredients.*;
import net.minecraft.resources.*;
import net.minecraftforge.common.*;
import net.minecraftforge.common.crafting.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.javafmlmod.*;

@Mod("tfc")
public final class TerraFirmaCraft {
    public TerraFirmaCraft() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        TFCBlocks.BLOCKS.register(bus);
        TFCItems.ITEMS.register(bus);
        TFCBlockEntities.BLOCK_ENTITIES.register(bus);
        TFCEntities.ENTITIES.register(bus);
        MinecraftForge.EVENT_BUS.addListener(FoodCapability::attach);
        CraftingHelper.register(new ResourceLocation("tfc:not_rotten"), json -> NotRottenIngredient.of(CraftingHelper.getIngredient(json.get("ingredient"))));
    }
}
