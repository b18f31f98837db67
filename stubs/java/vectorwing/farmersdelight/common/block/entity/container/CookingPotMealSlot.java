// Stand-in for Farmer's Delight's CookingPotMealSlot.
package vectorwing.farmersdelight.common.block.entity.container;

import net.minecraft.world.item.*;
import net.minecraftforge.items.*;

public class CookingPotMealSlot extends SlotItemHandler {
    public CookingPotMealSlot(IItemHandler inv, int index, int x, int y) { super(inv, index, x, y); }
    public boolean m_5857_(ItemStack stack) { return false; }
}
