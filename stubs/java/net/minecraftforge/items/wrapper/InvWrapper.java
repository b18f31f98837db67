// Stand-in for Forge's InvWrapper.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraftforge.items.*;

public class InvWrapper implements IItemHandlerModifiable {
    private final Container inv;
    public InvWrapper(Container inv) { this.inv = inv; }
    public int getSlots() { return inv.getContainerSize(); }
    public ItemStack getStackInSlot(int slot) { return inv.getItem(slot); }
    public void setStackInSlot(int slot, ItemStack stack) { inv.setItem(slot, stack); }

    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        ItemStack existing = inv.getItem(slot);
        if (stack.m_41619_() || !existing.m_41619_() && !ItemHandlerHelper.canItemStacksStack(stack, existing)) return stack;
        int moved = Math.min(Math.min(getSlotLimit(slot), stack.m_41741_()) - existing.m_41613_(), stack.m_41613_());
        if (moved <= 0) return stack;
        if (!simulate) {
            inv.setItem(slot, stack.m_255036_(existing.m_41613_() + moved));
            inv.setChanged();
        }
        return moved == stack.m_41613_() ? ItemStack.f_41583_ : stack.m_255036_(stack.m_41613_() - moved);
    }

    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack existing = inv.getItem(slot);
        int taken = Math.min(amount, existing.m_41613_());
        if (taken <= 0) return ItemStack.f_41583_;
        if (simulate) return existing.m_255036_(taken);
        ItemStack extracted = existing.m_41620_(taken);
        inv.setChanged();
        return extracted;
    }

    /**
     * Fixed at 64, whereas Forge returns the wrapped container's getMaxStackSize.
     */
    public int getSlotLimit(int slot) { return 64; }
    /**
     * Always true, whereas Forge asks the container's canPlaceItem, so a slot that refuses an item
     * still accepts it here.
     */
    public boolean isItemValid(int slot, ItemStack stack) { return true; }
}
