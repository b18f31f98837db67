// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class ServerLevel extends Level {
    public ServerLevel(ResourceKey<Level> dimension, long seed) { super(dimension, false, seed); }

    /**
     * Does nothing in this stub; Minecraft's ServerLevel sends the changed block to players
     * watching the chunk and updates mob navigation.
     */
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
    }

    public void tick() {
        for (BlockEntity blockEntity : getBlockEntities()) tickBlockEntity(blockEntity);
        for (Entity entity : getEntities()) {
            if (!entity.m_6084_()) {
                entities.remove(entity);
                continue;
            }
            entity.f_19797_++;
            entity.tick();
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends BlockEntity> void tickBlockEntity(T blockEntity) {
        BlockState state = getBlockState(blockEntity.m_58899_());
        if (blockEntity.isRemoved() || !(state.getBlock() instanceof EntityBlock block)) return;
        BlockEntityTicker<T> ticker = block.getTicker(this, state, (net.minecraft.world.level.block.entity.BlockEntityType<T>) blockEntity.getType());
        if (ticker != null) ticker.tick(this, blockEntity.m_58899_(), state, blockEntity);
    }
}
