// Stand-in for Survivor's Delight's BlockEntityTypeAccessor: only what the mod calls.
package com.qualanex.survivorsdelight.mixin;

import java.util.Set;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(BlockEntityType.class)
public interface BlockEntityTypeAccessor {
    @Accessor("f_58915_")
    Set<Block> getValidBlocks();

    @Mutable
    @Accessor("f_58915_")
    void setValidBlocks(Set<Block> validBlocks);
}
