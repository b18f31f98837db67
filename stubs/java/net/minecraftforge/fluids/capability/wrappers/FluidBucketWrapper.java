// Stand-in for Forge's FluidBucketWrapper.
package net.minecraftforge.fluids.capability.wrappers;

import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.material.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.*;
import net.minecraftforge.fluids.*;
import net.minecraftforge.fluids.capability.*;
import net.minecraftforge.registries.*;

public class FluidBucketWrapper implements IFluidHandlerItem, ICapabilityProvider {
    private final LazyOptional<IFluidHandlerItem> holder = LazyOptional.of(() -> this);
    protected ItemStack container;
    public FluidBucketWrapper(ItemStack container) { this.container = container; }
    public ItemStack getContainer() { return container; }

    private Fluid fluid() {
        return container.m_41720_() instanceof BucketItem bucket ? bucket.getFluid() : Fluids.EMPTY;
    }

    private static Item bucketOf(Fluid fluid) {
        for (Item item : ForgeRegistries.ITEMS.getValues())
            if (item instanceof BucketItem bucket && bucket.getFluid() == fluid) return item;
        return null;
    }

    public int getTanks() { return 1; }
    public FluidStack getFluidInTank(int tank) { return new FluidStack(fluid(), 1000); }
    public int getTankCapacity(int tank) { return 1000; }
    public boolean isFluidValid(int tank, FluidStack stack) { return true; }

    public int fill(FluidStack resource, FluidAction action) {
        Item filled = bucketOf(resource.getFluid());
        if (container.m_41613_() != 1 || resource.getAmount() < 1000 || fluid() != Fluids.EMPTY || filled == null) return 0;
        if (action.execute()) container = new ItemStack(filled);
        return 1000;
    }

    public FluidStack drain(FluidStack resource, FluidAction action) {
        return resource.isFluidEqual(getFluidInTank(0)) ? drain(resource.getAmount(), action) : FluidStack.EMPTY;
    }

    public FluidStack drain(int maxDrain, FluidAction action) {
        if (container.m_41613_() != 1 || maxDrain < 1000 || fluid() == Fluids.EMPTY) return FluidStack.EMPTY;
        FluidStack drained = getFluidInTank(0);
        if (action.execute()) container = new ItemStack(Items.BUCKET);
        return drained;
    }

    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        return cap == ForgeCapabilities.FLUID_HANDLER_ITEM ? holder.cast() : LazyOptional.empty();
    }
}
