// Stand-in for Forge's ItemHandlerHelper.
package net.minecraftforge.items;

import net.minecraft.world.item.*;

public final class ItemHandlerHelper {
    private ItemHandlerHelper() {
    }

    /**
     * Requires a max stack size above one; Forge's check does not.
     */
    public static boolean canItemStacksStack(ItemStack a, ItemStack b) {
        return !a.m_41619_() && a.m_41741_() > 1 && ItemStack.isSameItemSameTags(a, b);
    }

    public static ItemStack insertItemStacked(IItemHandler inventory, ItemStack stack, boolean simulate) {
        for (int slot = 0; slot < inventory.getSlots() && !stack.m_41619_(); slot++) {
            if (canItemStacksStack(inventory.getStackInSlot(slot), stack)) stack = inventory.insertItem(slot, stack, simulate);
        }
        for (int slot = 0; slot < inventory.getSlots() && !stack.m_41619_(); slot++) {
            if (inventory.getStackInSlot(slot).m_41619_()) stack = inventory.insertItem(slot, stack, simulate);
        }
        return stack;
    }
}
