// Stand-in for TFC's LargeVesselBlockEntity.
package net.dries007.tfc.common.blockentities;

import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.*;
import net.minecraftforge.items.*;

public class LargeVesselBlockEntity extends BlockEntity {
    private final LazyOptional<?> inventory = LazyOptional.of(() -> new ItemStackHandler(9));
    public LargeVesselBlockEntity(BlockPos pos, BlockState state) { super(TFCBlockEntities.LARGE_VESSEL.get(), pos, state); }
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) { return cap == ForgeCapabilities.ITEM_HANDLER ? inventory.cast() : LazyOptional.empty(); }
}
