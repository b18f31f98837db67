/*
 * Registers the cave carrot crop and its dead form in the minersdelighttfc namespace, through a
 * deferred register that register attaches to the mod event bus. The living crop uses TFC's crop
 * block entity and forwards server ticks to CropBlockEntity.serverTick. Both blocks start from the
 * same base properties.
 */
package com.qualanex.minersdelighttfc.registry;

import com.qualanex.minersdelighttfc.block.CaveCarrotCropBlock;

import net.dries007.tfc.common.blockentities.CropBlockEntity;
import net.dries007.tfc.common.blockentities.TFCBlockEntities;
import net.dries007.tfc.common.blocks.ExtendedProperties;
import net.dries007.tfc.common.blocks.crop.Crop;
import net.dries007.tfc.common.blocks.crop.DeadCropBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class MDTFCBlocks {
    private static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "minersdelighttfc");

    public static final RegistryObject<Block> CAVE_CARROT = BLOCKS.register("crop/cave_carrot",
            () -> new CaveCarrotCropBlock(cropProperties()
                    .blockEntity(TFCBlockEntities.CROP)
                    .serverTicks((level, pos, state, blockEntity) -> CropBlockEntity.serverTick(level, pos, state,
                            (CropBlockEntity) blockEntity))));

    /**
     * The dead form is TFC's dead crop block, built for Crop.CARROT.
     */
    public static final RegistryObject<Block> DEAD_CAVE_CARROT = BLOCKS.register("dead_crop/cave_carrot",
            () -> new DeadCropBlock(cropProperties(), Crop.CARROT));

    private MDTFCBlocks() {
    }

    /**
     * Each call builds a new properties object, so the block entity and tick settings chained onto
     * it for the live crop never reach the dead crop.
     */
    private static ExtendedProperties cropProperties() {
        return ExtendedProperties.of(MapColor.f_283915_).noCollission()
                .randomTicks().strength(0.4F).sound(SoundType.f_56758_).flammable(60, 30);
    }

    /**
     * This must be called with the mod event bus, or neither block is registered.
     */
    public static void register(final IEventBus bus) {
        BLOCKS.register(bus);
    }
}
