// Stand-in for TFC's JugItem.
package net.dries007.tfc.common.items;

import java.util.function.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.material.*;

public class JugItem extends FluidContainerItem {
    public JugItem(Properties properties, Supplier<Integer> capacity, TagKey<Fluid> whitelist) { super(properties, capacity, whitelist); }
}
