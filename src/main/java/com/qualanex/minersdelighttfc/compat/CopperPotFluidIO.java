package com.qualanex.minersdelighttfc.compat;

import com.sammy.minersdelight.content.block.copper_pot.CopperPotBlockEntity;
import com.qualanex.survivorsdelight.adapter.cooking_pot.bridge.ICookingPotRecipeBridge;
import com.qualanex.survivorsdelight.adapter.cooking_pot.bridge.TFCPotRecipeBridgeFD;
import com.qualanex.survivorsdelight.adapter.cooking_pot.fluid.ICookingPotFluidAccess;
import com.qualanex.survivorsdelight.network.SDNetwork;
import com.qualanex.survivorsdelight.network.cooking_pot.PotFluidSyncS2CPacket;

import java.util.List;

import net.dries007.tfc.common.fluids.FluidHelpers;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.registries.ForgeRegistries;

public class CopperPotFluidIO {
    public static void updateFluidIOSlots(CopperPotBlockEntity cpbe) {
        var copperPot = (ICookingPotFluidAccess)cpbe;
        var fluidTank = copperPot.sdtfc$getTank();
        var inv = copperPot.sdtfc$getAuxInv();
        ItemStack input = copperPot.sdtfc$getAuxInv().getStackInSlot(0);
        // Only transfer when there is an input container and the output slot is free
        if (input.m_41619_() || !copperPot.sdtfc$getAuxInv().getStackInSlot(1).m_41619_()) return;
        assert cpbe.m_58904_() != null;
        FluidHelpers.transferBetweenBlockEntityAndItem(input, cpbe, cpbe.m_58904_(), cpbe.m_58899_(), (newOriginalStack, newContainerStack) -> {
            copperPot.sdtfc$setCheckNewRecipe(true);
            if (cpbe instanceof ICookingPotRecipeBridge bridgePot) {
                bridgePot.sdtfc$setCachedBridge((TFCPotRecipeBridgeFD) null);
            }
            if (newContainerStack.m_41619_()) {
                inv.setStackInSlot(0, ItemStack.f_41583_);
                inv.setStackInSlot(1, newOriginalStack);
            }
            else {
                inv.setStackInSlot(0, newOriginalStack);
                inv.setStackInSlot(1, newContainerStack);
            }
            if (!cpbe.m_58904_().f_46443_) {
                // Sync the tank to nearby viewers and drop those who walked away
                List.copyOf(copperPot.sdtfc$getPlayers()).forEach(player -> {
                    if (player.m_20238_(Vec3.m_82512_(cpbe.m_58899_())) >= 64) {
                        copperPot.sdtfc$removePlayer(player);
                    } else {
                        SDNetwork.CHANNEL.send(
                                PacketDistributor.PLAYER.with(() -> (ServerPlayer) player),
                                new PotFluidSyncS2CPacket(
                                        cpbe.m_58899_(),
                                        ForgeRegistries.FLUIDS.getKey(fluidTank.getFluid().getFluid()),
                                        fluidTank.getFluidAmount()
                                )
                        );
                    }
                });
            }
        });
    }
}
