/*
 * Creates the mod's network channel during common setup and registers two client-to-server packets
 * that open copper pot menus. onCommonSetup defers init through enqueueWork. Both sides must
 * report the exact protocol string for the version check to pass.
 */
package com.qualanex.minersdelighttfc.network;

import com.qualanex.minersdelighttfc.MinersDelightTFC;
import com.qualanex.minersdelighttfc.network.packet.OpenCopperPotFluidMenuC2SPacket;
import com.qualanex.minersdelighttfc.network.packet.OpenCopperPotMenuC2SPacket;

import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public final class MDTFCNetwork {
    private static final String PROTOCOL = "1";
    public static SimpleChannel CHANNEL;

    private MDTFCNetwork() {
    }

    public static void onCommonSetup(final FMLCommonSetupEvent event) {
        event.enqueueWork(MDTFCNetwork::init);
    }

    private static void init() {
        // A second init call keeps the existing channel, so the packets are never registered
        // twice.
        if (CHANNEL != null) {
            return;
        }
        CHANNEL = NetworkRegistry.newSimpleChannel(MinersDelightTFC.id("main"), () -> PROTOCOL,
                PROTOCOL::equals, PROTOCOL::equals);

        // id++ gives the fluid menu packet discriminator 0 and the plain menu packet discriminator
        // 1. Client and server must register them in the same order to agree on these ids.
        int id = 0;
        CHANNEL.messageBuilder(OpenCopperPotFluidMenuC2SPacket.class, id++, NetworkDirection.PLAY_TO_SERVER)
                .encoder(OpenCopperPotFluidMenuC2SPacket::encode)
                .decoder(OpenCopperPotFluidMenuC2SPacket::decode)
                .consumerMainThread(OpenCopperPotFluidMenuC2SPacket::handle)
                .add();

        CHANNEL.messageBuilder(OpenCopperPotMenuC2SPacket.class, id, NetworkDirection.PLAY_TO_SERVER)
                .encoder(OpenCopperPotMenuC2SPacket::encode)
                .decoder(OpenCopperPotMenuC2SPacket::decode)
                .consumerMainThread(OpenCopperPotMenuC2SPacket::handle)
                .add();
    }
}
