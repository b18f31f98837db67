// Stand-in for Forge's FluidHandlerItemStack.
package net.minecraftforge.fluids.capability.templates;

import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.*;
import net.minecraftforge.fluids.*;
import net.minecraftforge.fluids.capability.*;

public class FluidHandlerItemStack implements IFluidHandlerItem, ICapabilityProvider {
    private final LazyOptional<IFluidHandlerItem> holder = LazyOptional.of(() -> this);
    protected ItemStack container;
    protected final int capacity;

    public FluidHandlerItemStack(ItemStack container, int capacity) {
        this.container = container;
        this.capacity = capacity;
    }

    public ItemStack getContainer() { return container; }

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
    public int getTanks() { return 1; }
    public FluidStack getFluidInTank(int tank) { return getFluid(); }
    public int getTankCapacity(int tank) { return capacity; }
    public boolean isFluidValid(int tank, FluidStack stack) { return canFillFluidType(stack); }

    public int fill(FluidStack resource, FluidAction action) {
        FluidStack contained = getFluid();
        if (container.m_41613_() != 1 || resource.isEmpty() || !canFillFluidType(resource)
                || !contained.isEmpty() && !contained.isFluidEqual(resource)) return 0;
        int filled = Math.min(capacity - contained.getAmount(), resource.getAmount());
        if (filled > 0 && action.execute()) setFluid(new FluidStack(resource, contained.getAmount() + filled));
        return filled;
    }

    public FluidStack drain(FluidStack resource, FluidAction action) {
        return resource.isFluidEqual(getFluid()) ? drain(resource.getAmount(), action) : FluidStack.EMPTY;
    }

    /**
     * There is no canDrainFluidType check, so any held fluid drains; Forge's version refuses fluid
     * that method rejects.
     */
    public FluidStack drain(int maxDrain, FluidAction action) {
        FluidStack contained = getFluid();
        if (container.m_41613_() != 1 || contained.isEmpty() || maxDrain <= 0) return FluidStack.EMPTY;
        int drained = Math.min(contained.getAmount(), maxDrain);
        if (action.execute()) setFluid(new FluidStack(contained, contained.getAmount() - drained));
        return new FluidStack(contained, drained);
    }

    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        return cap == ForgeCapabilities.FLUID_HANDLER_ITEM ? holder.cast() : LazyOptional.empty();
    }
}
