// Stand-in for Forge's FluidHandlerItemStack: an item's fluid kept in its tag under "Fluid".
package net.minecraftforge.fluids.capability.templates;

import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandlerItem;

public class FluidHandlerItemStack implements IFluidHandlerItem, ICapabilityProvider {
    private final LazyOptional<IFluidHandlerItem> holder = LazyOptional.of(() -> this);
    protected final ItemStack container;
    protected final int capacity;

    public FluidHandlerItemStack(ItemStack container, int capacity) {
        this.container = container;
        this.capacity = capacity;
    }

    @Override public ItemStack getContainer() { return container; }

    public FluidStack getFluid() {
        return container.m_41782_() ? FluidStack.loadFluidStackFromNBT(container.m_41783_().m_128469_("Fluid")) : FluidStack.EMPTY;
    }

    protected void setFluid(FluidStack fluid) {
        if (fluid.isEmpty()) {
            if (container.m_41783_() != null) container.m_41783_().remove("Fluid");
        } else {
            container.getOrCreateTag().m_128365_("Fluid", fluid.writeToNBT(new net.minecraft.nbt.CompoundTag()));
        }
    }

    public boolean canFillFluidType(FluidStack fluid) { return true; }
    @Override public int getTanks() { return 1; }
    @Override public FluidStack getFluidInTank(int tank) { return getFluid(); }
    @Override public int getTankCapacity(int tank) { return capacity; }
    @Override public boolean isFluidValid(int tank, FluidStack stack) { return canFillFluidType(stack); }

    @Override public int fill(FluidStack resource, FluidAction action) {
        FluidStack contained = getFluid();
        if (container.m_41613_() != 1 || resource.isEmpty() || !canFillFluidType(resource)
                || !contained.isEmpty() && !contained.isFluidEqual(resource)) return 0;
        int filled = Math.min(capacity - contained.getAmount(), resource.getAmount());
        if (filled > 0 && action.execute()) setFluid(new FluidStack(resource, contained.getAmount() + filled));
        return filled;
    }

    @Override public FluidStack drain(FluidStack resource, FluidAction action) {
        return resource.isFluidEqual(getFluid()) ? drain(resource.getAmount(), action) : FluidStack.EMPTY;
    }

    @Override public FluidStack drain(int maxDrain, FluidAction action) {
        FluidStack contained = getFluid();
        if (container.m_41613_() != 1 || contained.isEmpty() || maxDrain <= 0) return FluidStack.EMPTY;
        int drained = Math.min(contained.getAmount(), maxDrain);
        if (action.execute()) setFluid(new FluidStack(contained, contained.getAmount() - drained));
        return new FluidStack(contained, drained);
    }

    @Override public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        return cap == ForgeCapabilities.FLUID_HANDLER_ITEM ? holder.cast() : LazyOptional.empty();
    }
}
