// Stand-in for Minecraft's InventoryMenu.
package net.minecraft.world.inventory;

import net.minecraft.resources.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class InventoryMenu extends AbstractContainerMenu {
    public static final ResourceLocation f_39692_ = new ResourceLocation("textures/atlas/blocks.png");

    public InventoryMenu(Inventory inventory) {
        super(null, 0);
        for (int slot = 0; slot < inventory.getContainerSize(); slot++) m_38897_(new Slot(inventory, slot, 0, 0));
    }

    public boolean m_6875_(Player player) { return true; }

    /**
     * Throws in this stub, unlike Minecraft's InventoryMenu, which moves the stack between
     * inventory sections.
     */
    public ItemStack m_7648_(Player player, int index) {
        throw new UnsupportedOperationException("The player's own inventory menu is not used by the mod");
    }
}
