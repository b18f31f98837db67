// Stand-in for Forge's RecipeWrapper.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraftforge.items.*;

public class RecipeWrapper implements Container {
    protected final IItemHandlerModifiable inv;
    public RecipeWrapper(IItemHandlerModifiable inv) { this.inv = inv; }
    public int getContainerSize() { return inv.getSlots(); }
    public ItemStack getItem(int slot) { return inv.getStackInSlot(slot); }
    public void setItem(int slot, ItemStack stack) { inv.setStackInSlot(slot, stack); }
}
