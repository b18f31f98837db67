// Stand-in for Forge's IFluidHandlerItem: a fluid handler whose item may change as it fills or drains.
package net.minecraftforge.fluids.capability;

import net.minecraft.world.item.ItemStack;

public interface IFluidHandlerItem extends IFluidHandler {
    ItemStack getContainer();
}
