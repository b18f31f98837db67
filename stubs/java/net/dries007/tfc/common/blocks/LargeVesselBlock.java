// Stand-in for TFC's LargeVesselBlock.
package net.dries007.tfc.common.blocks;

import net.dries007.tfc.common.blockentities.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class LargeVesselBlock extends Block implements EntityBlock {
    public static final BooleanProperty SEALED = BooleanProperty.create("sealed");
    public LargeVesselBlock(ExtendedProperties properties) { super(properties); }
    protected void createBlockStateDefinition(StateDefinition.Builder builder) { builder.add(SEALED); }
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new LargeVesselBlockEntity(pos, state); }
}
