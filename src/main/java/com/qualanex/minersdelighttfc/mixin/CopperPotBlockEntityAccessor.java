/*
 * Gives other code read access to the copper pot's private cookingPotData field through a
 * Mixin-generated getter, without reflection.
 */
package com.qualanex.minersdelighttfc.mixin;

import com.sammy.minersdelight.content.block.copper_pot.CopperPotBlockEntity;

import net.minecraft.world.inventory.ContainerData;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(value = CopperPotBlockEntity.class, remap = false)
public interface CopperPotBlockEntityAccessor {
    @Accessor("cookingPotData")
    ContainerData mdtfc$getCookingPotData();
}
