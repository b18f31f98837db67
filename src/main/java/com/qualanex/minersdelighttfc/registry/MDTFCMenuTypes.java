/*
 * Registers the copper pot fluid menu type through a deferred register that register attaches to
 * the bus. IForgeMenuType.create lets the client build CopperPotFluidMenu from the extra data sent
 * when the server opens the screen. Here that data is the pot position written by the open
 * packet's handler.
 */
package com.qualanex.minersdelighttfc.registry;

import com.qualanex.minersdelighttfc.menu.CopperPotFluidMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class MDTFCMenuTypes {
    private static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "minersdelighttfc");

    public static final RegistryObject<MenuType<CopperPotFluidMenu>> COPPER_POT_FLUID = MENUS.register("copper_pot_fluid",
            () -> IForgeMenuType.create(CopperPotFluidMenu::new));

    private MDTFCMenuTypes() {
    }

    public static void register(final IEventBus bus) {
        MENUS.register(bus);
    }
}
