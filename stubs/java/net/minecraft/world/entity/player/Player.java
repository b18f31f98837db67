// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.*;

public abstract class Player extends LivingEntity {
    public static final EntityType<Player> TYPE = new EntityType<>((type, level) -> null, 0.6F, 1.8F);
    private final Inventory inventory = new Inventory(this);
    public final InventoryMenu inventoryMenu = new InventoryMenu(inventory);
    public AbstractContainerMenu f_36096_ = inventoryMenu;
    public int f_36079_;
    protected Player(Level level) { super(TYPE, level); }
    public Inventory getInventory() { return inventory; }
    /**
     * Minecraft also updates level and progress; this only adds.
     */
    public void m_6756_(int points) { f_36079_ += points; }

    public void m_5661_(Component message, boolean actionBar) {
    }
}
