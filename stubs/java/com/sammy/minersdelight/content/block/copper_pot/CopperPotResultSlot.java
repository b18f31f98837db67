// Stand-in for Miner's Delight's CopperPotResultSlot.
package com.sammy.minersdelight.content.block.copper_pot;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraftforge.items.*;

public class CopperPotResultSlot extends SlotItemHandler {
    private final CopperPotBlockEntity pot;
    public CopperPotResultSlot(Player player, CopperPotBlockEntity pot, IItemHandler inv, int index, int x, int y) {
        super(inv, index, x, y);
        this.pot = pot;
    }

    public void m_142406_(Player player, ItemStack stack) {
        if (!player.m_9236_().f_46443_) pot.awardUsedRecipes(player);
        super.m_142406_(player, stack);
    }

    public boolean m_5857_(ItemStack stack) { return false; }
}
