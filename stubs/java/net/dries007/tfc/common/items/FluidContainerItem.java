// Stand-in for TFC's FluidContainerItem.
package net.dries007.tfc.common.items;

import java.util.function.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.material.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.fluids.*;
import net.minecraftforge.fluids.capability.templates.*;
import net.minecraftforge.registries.*;

public class FluidContainerItem extends Item {
    private final Supplier<Integer> capacity;
    private final TagKey<Fluid> whitelist;

    public FluidContainerItem(Properties properties, Supplier<Integer> capacity, TagKey<Fluid> whitelist) {
        super(properties);
        this.capacity = capacity;
        this.whitelist = whitelist;
    }

    public ICapabilityProvider initCapabilities(ItemStack stack, CompoundTag nbt) {
        return new FluidHandlerItemStack(stack, capacity.get()) {
            public boolean canFillFluidType(FluidStack fluid) { return ForgeRegistry.of(Registries.FLUID).isInTag(whitelist, fluid.getFluid()); }
        };
    }
}
