// Stand-in for Forge's ForgeCapabilities.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.fluids.capability.*;
import net.minecraftforge.items.*;

public final class ForgeCapabilities {
    /**
     * Built here from plain names; Forge obtains these from CapabilityManager.
     */
    public static final Capability<IItemHandler> ITEM_HANDLER = new Capability<>("item_handler");
    public static final Capability<IFluidHandler> FLUID_HANDLER = new Capability<>("fluid_handler");
    public static final Capability<IFluidHandlerItem> FLUID_HANDLER_ITEM = new Capability<>("fluid_handler_item");

    private ForgeCapabilities() {
    }
}
