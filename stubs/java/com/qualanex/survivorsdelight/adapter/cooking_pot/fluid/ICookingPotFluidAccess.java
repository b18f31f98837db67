// Stand-in for Survivor's Delight's ICookingPotFluidAccess.
package com.qualanex.survivorsdelight.adapter.cooking_pot.fluid;

import java.util.*;
import net.minecraft.world.entity.player.*;

public interface ICookingPotFluidAccess {
    net.minecraftforge.fluids.capability.templates.FluidTank sdtfc$getTank();
    net.minecraftforge.items.ItemStackHandler sdtfc$getAuxInv();
    void sdtfc$addPlayer(Player player);
    void sdtfc$removePlayer(Player player);
    List<Player> sdtfc$getPlayers();
    void sdtfc$setCheckNewRecipe(boolean check);
}
