// Stand-in for TFC's ContainedFluidModel.
package net.dries007.tfc.client.model;

import net.minecraft.client.color.item.*;
import net.minecraft.world.item.*;
import net.minecraftforge.fluids.*;

public final class ContainedFluidModel {
    public static class Colors implements ItemColor {
        public int getColor(ItemStack stack, int tintIndex) {
            return tintIndex != 1 ? -1 : FluidUtil.getFluidHandler(stack).map(h -> h.getFluidInTank(0).getFluid().getTintColor()).orElse(-1);
        }
    }
}
