// Stand-in for TFC's FluidHelpers.
package net.dries007.tfc.common.fluids;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.fluids.*;
import net.minecraftforge.fluids.capability.*;
import static net.minecraftforge.fluids.capability.IFluidHandler.FluidAction.*;

public final class FluidHelpers {
    public static boolean transferBetweenBlockEntityAndItem(ItemStack originalStack, BlockEntity entity, Level level, BlockPos pos, BiConsumer<ItemStack, ItemStack> resultConsumer) {
        IFluidHandlerItem item = FluidUtil.getFluidHandler(originalStack).orElse(null);
        // Only copper ingot and double sheet exist here; TFC covers every metal.
        IFluidHandler block = entity.getCapability(ForgeCapabilities.FLUID_HANDLER).orElse(null);
        if (item == null || block == null || !transferExact(item, block) && !transferExact(block, item)) return false;
        originalStack.m_41774_(1);
        resultConsumer.accept(originalStack, item.getContainer());
        return true;
    }

    private static boolean transferExact(IFluidHandler from, IFluidHandler to) {
        FluidStack moved = from.drain(to.fill(from.drain(Integer.MAX_VALUE, SIMULATE), SIMULATE), SIMULATE);
        return !moved.isEmpty() && to.fill(moved, SIMULATE) == moved.getAmount() && to.fill(from.drain(moved, EXECUTE), EXECUTE) > 0;
    }
}
