// Stand-in for Survivor's Delight's SDNetwork.
package com.qualanex.survivorsdelight.network;

import com.qualanex.survivorsdelight.network.cooking_pot.*;
import net.minecraftforge.network.*;

public final class SDNetwork {
    public static net.minecraftforge.network.simple.SimpleChannel CHANNEL;

    public static void init(net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent event) {
        if (CHANNEL == null) event.enqueueWork(() -> {
            CHANNEL = NetworkRegistry.newSimpleChannel(new net.minecraft.resources.ResourceLocation("survivorsdelight:main"), () -> "1", "1"::equals, "1"::equals);
            CHANNEL.messageBuilder(PotFluidSyncS2CPacket.class, 0, NetworkDirection.PLAY_TO_CLIENT).encoder(PotFluidSyncS2CPacket::encode)
                    .decoder(PotFluidSyncS2CPacket::decode).consumerMainThread(PotFluidSyncS2CPacket::handle).add();
        });
    }
}
