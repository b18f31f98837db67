// Stand-in for TFC's Helpers.
package net.dries007.tfc.util;

import java.util.*;
import net.dries007.tfc.common.entities.*;
import net.dries007.tfc.common.entities.prey.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.util.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.event.*;

public final class Helpers {
    public static boolean isItem(ItemStack stack, TagKey<Item> tag) { return stack.m_204117_(tag); }

    public static void tickInfestation(Level level, BlockPos pos, int infestation, Player player) {
        infestation = Math.min(infestation, 5);
        if (infestation <= 0 || level.f_46441_.m_188503_(120 - 20 * infestation) != 0) return;
        int pests = level.m_45976_(Pest.class, new AABB(pos).m_82400_(40)).size();
        if (level.f_46441_.nextFloat() >= 1 - Math.min(pests, 8) / 8f) return;
        Optional<EntityType<?>> pest = Optional.of(TFCEntities.RAT.get());
        pest.ifPresent(type -> {
            if (!(type.m_20615_(level) instanceof PathfinderMob mob) || !(level instanceof ServerLevel server)) return;
            mob.m_20219_(Vec3.m_82539_(pos));
            Vec3 spawn = LandRandomPos.m_148488_(mob, 15, 5);
            if (spawn == null) return;
            mob.m_20219_(spawn);
            ForgeEventFactory.onFinalizeSpawn(mob, server, server.m_6436_(BlockPos.m_274446_(spawn)), MobSpawnType.EVENT, null, null);
            server.m_7967_(mob);
            if (player != null) player.m_5661_(Component.m_237115_("tfc.tooltip.infestation"), true);
        });
    }
}
