package com.qualanex.minersdelighttfc.network.packet;

import com.qualanex.survivorsdelight.adapter.cooking_pot.fluid.SDCookingPotFluidMenu;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkHooks;

import vectorwing.farmersdelight.common.block.entity.CookingPotBlockEntity;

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
            if (!(menu instanceof SDCookingPotFluidMenu fluidMenu)) return;

            BlockPos pos = fluidMenu.getPos();
            BlockEntity be = sp.m_9236_().m_7702_(pos);
            if (!(be instanceof CookingPotBlockEntity pot)) return;

            NetworkHooks.openScreen(sp, pot, pos);
        });
        c.setPacketHandled(true);
    }
}
