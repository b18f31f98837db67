// Stand-in for Forge's IForgeItemStack.
package net.minecraftforge.common.extensions;

import net.minecraft.world.item.*;

public interface IForgeItemStack {
    default ItemStack getCraftingRemainingItem() {
        ItemStack self = (ItemStack) this;
        return self.m_41720_().getCraftingRemainingItem(self);
    }
}
