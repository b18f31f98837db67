// Stand-in for TFC's Pest.
package net.dries007.tfc.common.entities.prey;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Pest extends PathfinderMob {
    public Pest(EntityType<? extends Pest> type, Level level) { super(type, level); }
}
