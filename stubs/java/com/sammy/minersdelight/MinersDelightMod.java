// Stand-in for Miner's Delight's mod class.
package com.sammy.minersdelight;

import com.sammy.minersdelight.content.block.copper_pot.*;
import com.sammy.minersdelight.setup.*;
import net.minecraft.client.gui.screens.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.fml.loading.*;

@Mod("miners_delight")
public class MinersDelightMod {
    public MinersDelightMod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        MDBlocks.BLOCKS.register(bus);
        MDItems.ITEMS.register(bus);
        MDBlocks.BLOCK_ENTITY_TYPES.register(bus);
        MDBlocks.MENU_TYPES.register(bus);
        MDCreativeTabs.TABS.register(bus);
        if (FMLEnvironment.dist.isClient()) bus.addListener((FMLClientSetupEvent e) -> MenuScreens.m_96206_(MDBlocks.COPPER_POT_MENU.get(), CopperPotScreen::new));
    }
}
