// Stand-in for Forge's FluidUtil: only what the mod and the stand-ins call.
package net.minecraftforge.fluids;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fluids.capability.IFluidHandlerItem;

public final class FluidUtil {
    private FluidUtil() {
    }

    public static LazyOptional<IFluidHandlerItem> getFluidHandler(ItemStack stack) {
        return stack.m_255036_(1).getCapability(ForgeCapabilities.FLUID_HANDLER_ITEM);
    }
}
