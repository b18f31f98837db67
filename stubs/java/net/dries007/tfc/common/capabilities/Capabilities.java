// Stand-in for TFC's Capabilities.
package net.dries007.tfc.common.capabilities;

import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.fluids.capability.*;

public final class Capabilities {
    public static final Capability<IFluidHandlerItem> FLUID_ITEM = ForgeCapabilities.FLUID_HANDLER_ITEM;
}
