// Stand-in for Forge's FluidBucketWrapper: a bucket holds 1000 mB and becomes the bucket of what it holds.
package net.minecraftforge.fluids.capability.wrappers;

import net.minecraft.world.item.*;
import net.minecraft.world.level.material.*;
import net.minecraftforge.fluids.*;
import net.minecraftforge.fluids.capability.templates.*;
import net.minecraftforge.registries.*;

public class FluidBucketWrapper extends FluidHandlerItemStack {
    public FluidBucketWrapper(ItemStack container) { super(container, 1000); }
    public FluidStack getFluid() { return new FluidStack(((BucketItem) container.m_41720_()).getFluid(), 1000); }
    protected void setFluid(FluidStack fluid) { container = new ItemStack(bucketOf(fluid.getFluid())); }
    public FluidStack drain(int maxDrain, FluidAction action) { return maxDrain < 1000 ? FluidStack.EMPTY : super.drain(maxDrain, action); }

    public int fill(FluidStack resource, FluidAction action) {
        return resource.getAmount() < 1000 || bucketOf(resource.getFluid()) == Items.AIR ? 0 : super.fill(resource, action);
    }

    /**
     * Searches registered items for the first matching BucketItem, or AIR if none; Forge asks the
     * fluid for its bucket.
     */
    private static Item bucketOf(Fluid fluid) {
        return ForgeRegistries.ITEMS.getValues().stream().filter(item -> item instanceof BucketItem bucket && bucket.getFluid() == fluid)
                .findFirst().orElse(Items.AIR);
    }
}
