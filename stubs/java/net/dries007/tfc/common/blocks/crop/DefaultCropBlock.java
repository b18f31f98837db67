// Stand-in for TFC's DefaultCropBlock.
package net.dries007.tfc.common.blocks.crop;

import java.util.function.*;
import net.dries007.tfc.common.blockentities.*;
import net.dries007.tfc.common.blocks.*;
import net.dries007.tfc.util.climate.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public abstract class DefaultCropBlock extends Block implements EntityBlock {
    private final int maxAge;
    private final Supplier<? extends Block> dead;
    private final Supplier<Climate.Range> climate;

    protected DefaultCropBlock(ExtendedProperties properties, int maxAge, Supplier<? extends Block> dead, Supplier<?> seeds, Crop.NutrientType nutrient, Supplier<Climate.Range> climate) {
        super(properties);
        this.maxAge = maxAge;
        this.dead = dead;
        // The seeds and nutrient arguments are unused in this stub, while TFC uses them for the
        // crop's seed item and the soil nutrient it consumes.
        this.climate = climate;
    }

    public abstract IntegerProperty m_7959_();
    protected void createBlockStateDefinition(StateDefinition.Builder builder) { builder.add(m_7959_()); }
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return ((ExtendedProperties) properties).blockEntity().create(pos, state); }
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) { return level.f_46443_ ? null : (BlockEntityTicker<T>) ((ExtendedProperties) properties).serverTicker(); }

    public float getGrowthLimit(Level level, BlockPos pos, BlockState state) {
        return Math.max(level.m_45517_(LightLayer.SKY, pos.above()), level.m_45517_(LightLayer.BLOCK, pos.above())) >= 12 ? 1 : .5f;
    }

    public void growthTick(Level level, BlockPos pos, BlockState state, CropBlockEntity crop) {
        // In this stub growth rises a fixed 1/64 per call, capped by light, while TFC crops grow
        // from elapsed calendar time, temperature, hydration and nutrients.
        crop.growth = Math.max(crop.growth, Math.min(getGrowthLimit(level, pos, state), crop.growth + 1 / 64f));
        if (!climate.get().contains(Climate.getTemperature(level, pos))) level.setBlockAndUpdate(pos, dead.get().defaultBlockState());
        else if ((int) (crop.growth * maxAge) != state.m_61143_(m_7959_())) level.setBlockAndUpdate(pos, state.setValue(m_7959_(), (int) (crop.growth * maxAge)));
    }
}
