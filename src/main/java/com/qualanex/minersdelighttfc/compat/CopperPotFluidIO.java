/*
 * Moves fluid between a copper pot's tank and the container item in its two-slot auxiliary
 * inventory. Input comes from slot 0 and results go to slot 1. TFC's FluidHelpers does the
 * transfer. The callback then rewrites both slots, flags a recipe re-check, drops any cached
 * recipe bridge and, on the server side, sends the new tank contents to the players the pot
 * tracks.
 */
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
    public static void updateFluidIOSlots(CopperPotBlockEntity pot) {
        // The cast throws ClassCastException unless the pot implements ICookingPotFluidAccess,
        // which supplies the tank, inventory and player list.
        var fluidAccess = (ICookingPotFluidAccess)pot;
        var fluidTank = fluidAccess.sdtfc$getTank();
        var inv = fluidAccess.sdtfc$getAuxInv();
        ItemStack input = fluidAccess.sdtfc$getAuxInv().getStackInSlot(0);
        // Only transfer when there is an input container and the output slot is free
        if (input.m_41619_() || !fluidAccess.sdtfc$getAuxInv().getStackInSlot(1).m_41619_()) return;
        // The transfer and the callback both use the level, and this assert checks it only when
        // assertions are enabled.
        assert pot.m_58904_() != null;
        FluidHelpers.transferBetweenBlockEntityAndItem(input, pot, pot.m_58904_(), pot.m_58899_(), (newOriginalStack, newContainerStack) -> {
            // The fluid has just changed, so the pot searches for a recipe again instead of
            // reusing a cached bridge.
            fluidAccess.sdtfc$setCheckNewRecipe(true);
            if (pot instanceof ICookingPotRecipeBridge bridgePot) {
                bridgePot.sdtfc$setCachedBridge((TFCPotRecipeBridgeFD) null);
            }
            // An empty container stack means slot 0 is cleared and the new original stack goes to
            // slot 1. Otherwise the new original stays in slot 0 and the container goes to slot 1.
            if (newContainerStack.m_41619_()) {
                inv.setStackInSlot(0, ItemStack.f_41583_);
                inv.setStackInSlot(1, newOriginalStack);
            }
            else {
                inv.setStackInSlot(0, newOriginalStack);
                inv.setStackInSlot(1, newContainerStack);
            }
            if (!pot.m_58904_().f_46443_) {
                // Sync the tank to nearby viewers and drop those who walked away
                List.copyOf(fluidAccess.sdtfc$getPlayers()).forEach(player -> {
                    // Players at or above 64 are removed and get no packet. Each remaining player
                    // receives the tank's fluid id and amount.
                    if (player.m_20238_(Vec3.m_82512_(pot.m_58899_())) >= 64) {
                        fluidAccess.sdtfc$removePlayer(player);
                    } else {
                        SDNetwork.CHANNEL.send(
                                PacketDistributor.PLAYER.with(() -> (ServerPlayer) player),
                                new PotFluidSyncS2CPacket(
                                        pot.m_58899_(),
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
