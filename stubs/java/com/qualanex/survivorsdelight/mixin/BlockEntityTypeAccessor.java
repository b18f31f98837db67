// Stand-in for Survivor's Delight's BlockEntityTypeAccessor.
package com.qualanex.survivorsdelight.mixin;

import java.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.gen.*;

@Mixin(BlockEntityType.class)
public interface BlockEntityTypeAccessor {
    @Accessor("f_58915_")
    Set<Block> getValidBlocks();

    @Mutable
    @Accessor("f_58915_")
    void setValidBlocks(Set<Block> validBlocks);
}
