/*
 * Handles a client-to-server request with no payload that, on the server thread, reopens the
 * copper pot's own screen for a player whose open menu is the fluid menu. The block position comes
 * from that fluid menu rather than the packet, so encode writes nothing and decode builds an empty
 * record.
 */
package com.qualanex.minersdelighttfc.network.packet;

import com.sammy.minersdelight.content.block.copper_pot.CopperPotBlockEntity;
import com.qualanex.minersdelighttfc.menu.CopperPotFluidMenu;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkHooks;

public record OpenCopperPotMenuC2SPacket() {
    public static void encode(OpenCopperPotMenuC2SPacket pkt, FriendlyByteBuf buf) {
    }
    public static OpenCopperPotMenuC2SPacket decode(FriendlyByteBuf buf) { return new OpenCopperPotMenuC2SPacket(); }

    public static void handle(OpenCopperPotMenuC2SPacket pkt, Supplier<NetworkEvent.Context> context) {
        var ctx = context.get();
        // The menu and level are read inside queued work, so they are touched on the main thread.
        ctx.enqueueWork(() -> {
            ServerPlayer player = ctx.getSender();
            if (player == null) return;

            AbstractContainerMenu menu = player.f_36096_;
            if (!(menu instanceof CopperPotFluidMenu fluidMenu)) return;

            BlockPos pos = fluidMenu.getPos();
            BlockEntity be = player.m_9236_().m_7702_(pos);
            // Any mismatch, such as another open menu or a block entity that is no longer a copper
            // pot, silently drops the request.
            if (!(be instanceof CopperPotBlockEntity pot)) return;

            NetworkHooks.openScreen(player, pot, pos);
        });
        // The packet is marked handled immediately, whether or not the queued checks later pass.
        ctx.setPacketHandled(true);
    }
}
