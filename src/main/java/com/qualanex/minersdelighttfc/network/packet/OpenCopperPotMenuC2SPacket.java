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

    public static void handle(OpenCopperPotMenuC2SPacket pkt, Supplier<NetworkEvent.Context> ctx) {
        var c = ctx.get();
        c.enqueueWork(() -> {
            ServerPlayer sp = c.getSender();
            if (sp == null) return;

            AbstractContainerMenu menu = sp.f_36096_;
            if (!(menu instanceof CopperPotFluidMenu fluidMenu)) return;

            BlockPos pos = fluidMenu.getPos();
            BlockEntity be = sp.m_9236_().m_7702_(pos);
            if (!(be instanceof CopperPotBlockEntity pot)) return;

            NetworkHooks.openScreen(sp, pot, pos);
        });
        c.setPacketHandled(true);
    }
}
