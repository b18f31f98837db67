package com.qualanex.minersdelighttfc.mixin;

import com.qualanex.minersdelighttfc.registry.MDTFCItems;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.extensions.IForgeItemStack;

import org.spongepowered.asm.mixin.Mixin;

/**
 * Returns the stack-aware crafting remainder of the item, with the copper cup
 * replaced through {@link MDTFCItems#replaceCopperCup}.
 */
@Mixin(ItemStack.class)
public abstract class ItemStackRemainderMixin implements IForgeItemStack {
    @Override
    public ItemStack getCraftingRemainingItem() {
        ItemStack stack = (ItemStack)(Object)this;
        return MDTFCItems.replaceCopperCup(
                stack.m_41720_().getCraftingRemainingItem(stack)
        );
    }
}
