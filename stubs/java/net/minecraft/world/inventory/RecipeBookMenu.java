// Stand-in for Minecraft's RecipeBookMenu: only what the stand-ins override.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.crafting.Recipe;

public abstract class RecipeBookMenu<C extends Container> extends AbstractContainerMenu {
    protected RecipeBookMenu(MenuType<?> menuType, int containerId) { super(menuType, containerId); }
    public abstract boolean m_6032_(Recipe<? super C> recipe);
}
