// Stand-in for TFC's Tooltips.
package net.dries007.tfc.util;

import net.minecraft.network.chat.*;
import net.minecraftforge.fluids.*;

public final class Tooltips {
    public static MutableComponent fluidUnitsOf(FluidStack fluid) { return Component.m_237113_(fluid.getAmount() + " mB of " + fluid.getDisplayName().getString()); }
}
