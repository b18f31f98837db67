// Stand-in for Miner's Delight's CopperPotBlock.
package com.sammy.minersdelight.content.block.copper_pot;

import com.sammy.minersdelight.setup.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class CopperPotBlock extends Block implements EntityBlock {
    public CopperPotBlock(BlockBehaviour.Properties properties) { super(properties); }
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new CopperPotBlockEntity(pos, state); }

    @SuppressWarnings("unchecked")
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        return level.f_46443_ || type != MDBlocks.COPPER_POT_BLOCK_ENTITY.get() ? null : (BlockEntityTicker<T>) (BlockEntityTicker<CopperPotBlockEntity>) CopperPotBlockEntity::cookingTick;
    }
}
