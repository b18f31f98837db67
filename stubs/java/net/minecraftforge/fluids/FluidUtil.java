// Stand-in for Forge's FluidUtil.
package net.minecraftforge.fluids;

import net.minecraft.world.item.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.*;
import net.minecraftforge.fluids.capability.*;

public final class FluidUtil {
    private FluidUtil() {
    }

    public static LazyOptional<IFluidHandlerItem> getFluidHandler(ItemStack stack) {
        return stack.m_255036_(1).getCapability(ForgeCapabilities.FLUID_HANDLER_ITEM);
    }
}
