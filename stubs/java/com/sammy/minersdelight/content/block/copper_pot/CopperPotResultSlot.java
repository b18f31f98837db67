// Stand-in for Miner's Delight's CopperPotResultSlot.
package com.sammy.minersdelight.content.block.copper_pot;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraftforge.items.*;

public class CopperPotResultSlot extends SlotItemHandler {
    public CopperPotResultSlot(Player player, CopperPotBlockEntity pot, IItemHandler inv, int index, int x, int y) { super(inv, index, x, y); }
    public boolean m_5857_(ItemStack stack) { return false; }
}
