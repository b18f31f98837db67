// Stand-in for Miner's Delight's CopperPotScreen.
package com.sammy.minersdelight.content.block.copper_pot;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;

public class CopperPotScreen extends AbstractContainerScreen<CopperPotMenu> {
    public CopperPotScreen(CopperPotMenu menu, Inventory inv, Component title) { super(menu, inv, title); }
    /**
     * Draws no background here, unlike the mod's screen, which draws its texture.
     */
    protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {}
}
