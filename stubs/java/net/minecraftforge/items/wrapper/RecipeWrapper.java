// Stand-in for Forge's RecipeWrapper: a Container view of an item handler, for recipe matching.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

public class RecipeWrapper implements Container {
    protected final IItemHandlerModifiable inv;
    public RecipeWrapper(IItemHandlerModifiable inv) { this.inv = inv; }
    @Override public int getContainerSize() { return inv.getSlots(); }
    @Override public ItemStack getItem(int slot) { return inv.getStackInSlot(slot); }
    @Override public void setItem(int slot, ItemStack stack) { inv.setStackInSlot(slot, stack); }
}
