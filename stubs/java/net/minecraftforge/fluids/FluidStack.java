// Stand-in for Forge's FluidStack.
package net.minecraftforge.fluids;

import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.material.*;
import net.minecraftforge.registries.*;

public class FluidStack {
    public static final FluidStack EMPTY = new FluidStack(Fluids.EMPTY, 0);
    private final Fluid fluid;
    private int amount;

    public FluidStack(Fluid fluid, int amount) {
        this.fluid = fluid;
        this.amount = amount;
    }

    public FluidStack(FluidStack stack, int amount) { this(stack.fluid, amount); }
    public Fluid getFluid() { return isEmpty() ? Fluids.EMPTY : fluid; }
    public int getAmount() { return isEmpty() ? 0 : amount; }
    public void grow(int amount) { this.amount += amount; }
    public boolean isEmpty() { return fluid == Fluids.EMPTY || amount <= 0; }
    public FluidStack copy() { return new FluidStack(getFluid(), getAmount()); }
    /**
     * Compares only the fluid; Forge also requires equal NBT tags, which this stub does not carry.
     */
    public boolean isFluidEqual(FluidStack other) { return getFluid() == other.getFluid(); }

    public Component getDisplayName() {
        ResourceLocation id = ForgeRegistries.FLUIDS.getKey(getFluid());
        return Component.m_237115_("fluid_type." + id.m_135827_() + "." + id.m_135815_());
    }

    public CompoundTag writeToNBT(CompoundTag nbt) {
        nbt.m_128359_("FluidName", ForgeRegistries.FLUIDS.getKey(getFluid()).toString());
        nbt.putInt("Amount", getAmount());
        return nbt;
    }

    public static FluidStack loadFluidStackFromNBT(CompoundTag nbt) {
        Fluid fluid = nbt == null ? null : ForgeRegistries.FLUIDS.getValue(new ResourceLocation(nbt.m_128461_("FluidName")));
        return fluid == null ? EMPTY : new FluidStack(fluid, nbt.getInt("Amount"));
    }

    public String toString() { return getAmount() + " " + getFluid(); }
}
