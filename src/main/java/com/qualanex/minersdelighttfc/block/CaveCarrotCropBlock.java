/*
 * A four-stage TFC crop for the cave carrot that borrows the carrot's primary nutrient and climate
 * range, turns into the dead cave carrot block and is tied to the cave carrot seeds.
 */
package com.qualanex.minersdelighttfc.block;

import com.qualanex.minersdelighttfc.registry.MDTFCBlocks;
import com.qualanex.minersdelighttfc.registry.MDTFCItems;

import net.dries007.tfc.common.blocks.ExtendedProperties;
import net.dries007.tfc.common.blocks.TFCBlockStateProperties;
import net.dries007.tfc.common.blocks.crop.Crop;
import net.dries007.tfc.common.blocks.crop.DefaultCropBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public final class CaveCarrotCropBlock extends DefaultCropBlock {
    /**
     * Built from the same stage count of 4 that is passed to the super constructor; m_7959_
     * returns it so block states and age checks use one property.
     */
    public static final IntegerProperty AGE = TFCBlockStateProperties.getAgeProperty(4);

    public CaveCarrotCropBlock(ExtendedProperties properties) {
        super(properties, 4, MDTFCBlocks.DEAD_CAVE_CARROT, MDTFCItems.CAVE_CARROT_SEEDS,
                Crop.CARROT.getPrimaryNutrient(), Crop.CARROT.getClimateRange());
    }

    @Override
    public IntegerProperty m_7959_() {
        return AGE;
    }

    @Override
    public float getGrowthLimit(Level level, BlockPos pos, BlockState state) {
        return 1.0f;
    }
}
