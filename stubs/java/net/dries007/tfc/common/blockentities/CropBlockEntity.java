// Stand-in for TFC's CropBlockEntity.
package net.dries007.tfc.common.blockentities;

import net.dries007.tfc.common.blocks.crop.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class CropBlockEntity extends BlockEntity {
    public float growth;
    public CropBlockEntity(BlockPos pos, BlockState state) { super(TFCBlockEntities.CROP.get(), pos, state); }
    /**
     * Only growth is read from and written to the tag in this stub, while TFC's crop entity also
     * keeps yield and expiry.
     */
    public void m_142466_(CompoundTag tag) { growth = tag.getFloat("growth"); }
    protected void m_183515_(CompoundTag tag) { tag.putFloat("growth", growth); }

    public static void serverTick(Level level, BlockPos pos, BlockState state, CropBlockEntity crop) {
        if (state.getBlock() instanceof DefaultCropBlock block) block.growthTick(level, pos, state, crop);
    }
}
