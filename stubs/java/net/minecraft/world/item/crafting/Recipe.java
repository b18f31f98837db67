// Stand-in for Minecraft's Recipe (1.20.1 signatures).
package net.minecraft.world.item.crafting;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public interface Recipe<C extends Container> {
    boolean matches(C container, Level level);
    ItemStack m_8043_(RegistryAccess access);
    ResourceLocation getId();
    RecipeType<?> getType();
}
