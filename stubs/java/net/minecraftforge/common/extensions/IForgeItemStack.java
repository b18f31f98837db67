// Stand-in for Forge's IForgeItemStack: only what the mod calls.
package net.minecraftforge.common.extensions;

import net.minecraft.world.item.ItemStack;

public interface IForgeItemStack {
    default ItemStack getCraftingRemainingItem() {
        ItemStack self = (ItemStack) this;
        return self.m_41720_().getCraftingRemainingItem(self);
    }
}
