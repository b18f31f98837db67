// Stand-in for Miner's Delight's MDCreativeTabs.
package com.sammy.minersdelight.setup;

import net.minecraft.core.registries.*;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;

public class MDCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "miners_delight");
    public static final RegistryObject<CreativeModeTab> TAB_MINERS_DELIGHT = TABS.register("main", CreativeModeTab::new);
}
