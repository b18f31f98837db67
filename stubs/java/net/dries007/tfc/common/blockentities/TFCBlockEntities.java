// Stand-in for TFC's TFCBlockEntities (crop blocks are added by addons).
package net.dries007.tfc.common.blockentities;

import java.util.*;
import net.dries007.tfc.common.container.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.registries.*;

public final class TFCBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "tfc");
    public static final RegistryObject<BlockEntityType<CropBlockEntity>> CROP = register("crop", CropBlockEntity::new);
    public static final RegistryObject<BlockEntityType<TFCChestBlockEntity>> CHEST = register("chest", TFCChestBlockEntity::new);
    public static final RegistryObject<BlockEntityType<LargeVesselBlockEntity>> LARGE_VESSEL = register("large_vessel", LargeVesselBlockEntity::new);

    /**
     * Each type gets an empty, mutable set of valid blocks; TFC builds each type with its own
     * blocks.
     */
    static <T extends BlockEntity> RegistryObject<BlockEntityType<T>> register(String name, BlockEntityType.BlockEntitySupplier<T> factory) {
        return BLOCK_ENTITIES.register(name, () -> new BlockEntityType<>(factory, new HashSet<>()));
    }

    public static class TFCChestBlockEntity extends ChestBlockEntity implements PestContainer {
        public TFCChestBlockEntity(BlockPos pos, BlockState state) { super(CHEST.get(), pos, state); }
    }
}
