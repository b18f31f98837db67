// Stand-in for Survivor's Delight's PotFluidSyncS2CPacket.
package com.qualanex.survivorsdelight.network.cooking_pot;

import com.qualanex.survivorsdelight.adapter.cooking_pot.fluid.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.resources.*;

public record PotFluidSyncS2CPacket(BlockPos pos, ResourceLocation fluid, int amount) {
    public static void encode(PotFluidSyncS2CPacket msg, FriendlyByteBuf buf) { buf.m_130064_(msg.pos).writeResourceLocation(msg.fluid).m_130130_(msg.amount); }
    public static PotFluidSyncS2CPacket decode(FriendlyByteBuf buf) { return new PotFluidSyncS2CPacket(buf.m_130135_(), buf.readResourceLocation(), buf.m_130242_()); }

    public static void handle(PotFluidSyncS2CPacket msg, Supplier<net.minecraftforge.network.NetworkEvent.Context> ctx) {
        if (net.minecraft.client.Minecraft.m_91087_().level.m_7702_(msg.pos) instanceof ICookingPotFluidAccess pot)
            pot.sdtfc$getTank().setFluid(new net.minecraftforge.fluids.FluidStack(net.minecraftforge.registries.ForgeRegistries.FLUIDS.getValue(msg.fluid), msg.amount));
    }
}
