// Stand-in for Minecraft's LandRandomPos.
package net.minecraft.world.entity.ai.util;

import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public final class LandRandomPos {
    private LandRandomPos() {
    }

    /**
     * Returns the first fitting spot in this stub, not the best-weighted of several candidates as
     * Minecraft's version does.
     */
    public static Vec3 m_148488_(PathfinderMob mob, int radius, int verticalRange) {
        Level level = mob.m_9236_();
        RandomSource random = level.f_46441_;
        BlockPos origin = mob.m_20183_();
        for (int attempt = 0; attempt < 10; attempt++) {
            BlockPos pos = origin.m_7918_(random.m_188503_(2 * radius + 1) - radius,
                    random.m_188503_(2 * verticalRange + 1) - verticalRange, random.m_188503_(2 * radius + 1) - radius);
            if (level.getBlockState(pos).isAir() && level.getBlockState(pos.above()).isAir()
                    && level.getBlockState(pos.m_7918_(0, -1, 0)).getBlock().hasCollision()) return Vec3.m_82539_(pos);
        }
        return null;
    }
}
