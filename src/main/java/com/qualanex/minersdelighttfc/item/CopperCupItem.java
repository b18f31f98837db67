/*
 * A TFC jug variant with the jug's capacity and allowed fluids; when a player finishes using it,
 * it drains its whole contents into the fluid's drink effect.
 */
package com.qualanex.minersdelighttfc.item;

import net.dries007.tfc.common.TFCTags;
import net.dries007.tfc.common.capabilities.Capabilities;
import net.dries007.tfc.common.items.JugItem;
import net.dries007.tfc.config.TFCConfig;
import net.dries007.tfc.util.Drinkable;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;

import org.jetbrains.annotations.NotNull;

public final class CopperCupItem extends JugItem {

    public CopperCupItem(Properties properties) {
        super(properties, TFCConfig.SERVER.jugCapacity, TFCTags.Fluids.USABLE_IN_JUG);
    }

    @Override
    public @NotNull ItemStack m_5922_(@NotNull ItemStack stack, Level level, @NotNull LivingEntity entity) {
        // Only the server applies the drink, and only for players; other entities finish using it
        // with no effect.
        if (!level.f_46443_ && entity instanceof Player player) {
            stack.getCapability(Capabilities.FLUID_ITEM).ifPresent(cap -> {
                final FluidStack fluid = cap.getFluidInTank(0);
                final Drinkable drinkable = Drinkable.get(fluid.getFluid());
                if (drinkable != null) {
                    // Drains up to Integer.MAX_VALUE, emptying the tank, and passes the amount
                    // actually drained, not the capacity, to onDrink. Fluids with no Drinkable
                    // stay in the cup.
                    final FluidStack copy = cap.drain(Integer.MAX_VALUE, IFluidHandler.FluidAction.EXECUTE);
                    if (!copy.isEmpty()) drinkable.onDrink(player, copy.getAmount());
                }
            });
        }

        // The same stack is returned, so the cup stays in hand, now empty after a drink.
        return stack;
    }

}
