/*
 * Client-side hooks, which the main class attaches only on the client. They set render layers for
 * both cave carrot blocks and bind the fluid menu type to its screen. They also add a fluid button
 * to every copper pot screen and give the copper cup TFC's fluid color handler.
 */
package com.qualanex.minersdelighttfc.client;

import com.sammy.minersdelight.content.block.copper_pot.CopperPotScreen;
import com.qualanex.minersdelighttfc.client.screen.CopperPotFluidButton;
import com.qualanex.minersdelighttfc.client.screen.CopperPotFluidScreen;
import com.qualanex.minersdelighttfc.registry.MDTFCBlocks;
import com.qualanex.minersdelighttfc.registry.MDTFCItems;
import com.qualanex.minersdelighttfc.registry.MDTFCMenuTypes;

import net.dries007.tfc.client.model.ContainedFluidModel;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public final class ClientSetup {
    /**
     * Static-only holder; never instantiated.
     */
    private ClientSetup() {
    }

    public static void setup(FMLClientSetupEvent event) {
        // Both tasks are queued with enqueueWork so they run on the main thread, not the parallel
        // setup thread.
        event.enqueueWork(() -> {
            ItemBlockRenderTypes.setRenderLayer(MDTFCBlocks.CAVE_CARROT.get(),
                    RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(MDTFCBlocks.DEAD_CAVE_CARROT.get(),
                    RenderType.m_110463_());
        });
        // Once bound, opening a COPPER_POT_FLUID menu on the client builds a CopperPotFluidScreen
        // from the menu, inventory and title.
        event.enqueueWork(() -> MenuScreens.m_96206_(MDTFCMenuTypes.COPPER_POT_FLUID.get(),
                (menu, inventory, title) -> new CopperPotFluidScreen(menu, inventory, title)));
    }

    public static void addFluidButton(ScreenEvent.Init.Post event) {
        // Only copper pot screens get the button; every other screen passes through untouched.
        if (event.getScreen() instanceof CopperPotScreen screen) {
            // x sits 7 past getGuiLeft; y is screen.f_96544_ / 2 - 69, e.g. f_96544_ of 240 gives
            // 51. The button is handed the screen's own menu.
            event.addListener(new CopperPotFluidButton(screen.getGuiLeft() + 7, screen.f_96544_ / 2 - 69,
                    Component.m_237115_("gui.minersdelighttfc.copper_pot_fluid"), screen.m_6262_()));
        }
    }

    public static void registerItemColors(RegisterColorHandlersEvent.Item event) {
        // TFC's ContainedFluidModel.Colors handler is registered only for the copper cup.
        event.register(new ContainedFluidModel.Colors(), MDTFCItems.COPPER_CUP.get());
    }
}
