// Stand-in for Survivor's Delight's mod class.
package com.qualanex.survivorsdelight;

import com.qualanex.survivorsdelight.registry.*;

@net.minecraftforge.fml.common.Mod("survivorsdelight")
public class SurvivorsDelight {
    public SurvivorsDelight() {
        var bus = net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext.get().getModEventBus();
        SDItems.ITEMS.register(bus);
        SDBlockEntityTypes.TYPES.register(bus);
        bus.addListener(com.qualanex.survivorsdelight.network.SDNetwork::init);
    }
}
