// Stand-in for TFC's TFCBlocks.
package net.dries007.tfc.common.blocks;

import net.dries007.tfc.common.blockentities.TFCBlockEntities.TFCChestBlockEntity;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;
import net.minecraftforge.registries.*;

public final class TFCBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "tfc");
    public static final RegistryObject<Block> CHEST = BLOCKS.register("wood/chest/oak", () -> new ChestBlock(BlockBehaviour.Properties.of()) {
        public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new TFCChestBlockEntity(pos, state); }
    });
    public static final RegistryObject<Block> LARGE_VESSEL = BLOCKS.register("ceramic/large_vessel", () -> new LargeVesselBlock(ExtendedProperties.of(MapColor.NONE)));
}
