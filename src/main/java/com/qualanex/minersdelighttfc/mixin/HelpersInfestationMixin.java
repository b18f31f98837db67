/*
 * Alters TFC's chest infestation tick for chests at least 10 blocks below the surface. Silverfish
 * within 40 blocks are added to the pest count. A rat chosen to spawn is replaced by silverfish,
 * and their number grows with depth but is capped by the pests already nearby. Depth is the
 * surface height minus the chest's y, and it is 0 when the level is not a server level or no chest
 * is at the position, so those cases keep TFC's own behaviour.
 */
package com.qualanex.minersdelighttfc.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.qualanex.minersdelighttfc.entity.SilverfishInfestation;

import java.util.Optional;
import java.util.function.Consumer;

import net.dries007.tfc.common.entities.TFCEntities;
import net.dries007.tfc.common.entities.prey.Pest;
import net.dries007.tfc.util.Helpers;
import net.dries007.tfc.world.chunkdata.ChunkData;
import net.dries007.tfc.world.region.Units;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.util.LandRandomPos;
import net.minecraft.world.entity.monster.Silverfish;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(value = Helpers.class, remap = false)
public abstract class HelpersInfestationMixin {
    /**
     * Shallowest depth, in blocks below the surface, at which silverfish are counted and replace
     * rats.
     */
    @Unique private static final int mdtfc$MIN_DEPTH = 10;
    /**
     * One extra silverfish per this many blocks beyond the minimum depth.
     */
    @Unique private static final int mdtfc$DEPTH_STEP = 10;
    /**
     * Upper bound on pests plus silverfish near the chest when silverfish are spawned.
     */
    @Unique private static final int mdtfc$PEST_LIMIT = 8;
    @Unique private static final double mdtfc$PEST_RANGE = 40.0D;

    /**
     * require = 1 makes the mixin fail at load time if the List.size call is not found in
     * tickInfestation.
     */
    @ModifyExpressionValue(method = "tickInfestation", at = @At(value = "INVOKE", target = "Ljava/util/List;size()I"), require = 1)
    private static int mdtfc$countSilverfish(int pests, Level level, BlockPos pos, int infestation, @Nullable Player player) {
        // Silverfish are not Pest instances; count them alongside the nearby
        // pests only for deep underground chests.
        return mdtfc$depth(level, pos) >= mdtfc$MIN_DEPTH
                ? pests + level.m_45976_(Silverfish.class, new AABB(pos).m_82400_(mdtfc$PEST_RANGE)).size()
                : pests;
    }

    @WrapOperation(method = "tickInfestation", at = @At(value = "INVOKE",
            target = "Ljava/util/Optional;ifPresent(Ljava/util/function/Consumer;)V"), require = 1)
    private static void mdtfc$replaceRat(Optional<EntityType<?>> entityType, Consumer<? super EntityType<?>> spawn,
                                         Operation<Void> original, Level level, BlockPos pos, int infestation, @Nullable Player player) {
        int depth = mdtfc$depth(level, pos);
        // Only a rat chosen for a deep chest is replaced by silverfish;
        // everything else spawns as usual.
        if (depth < mdtfc$MIN_DEPTH || entityType.isEmpty() || entityType.get() != TFCEntities.RAT.get()) {
            original.call(entityType, spawn);
            return;
        }
        // On a client level or on peaceful difficulty, the rat is neither replaced nor spawned.
        if (!(level instanceof ServerLevel server) || level.m_46791_() == Difficulty.PEACEFUL) return;

        AABB bounds = new AABB(pos).m_82400_(mdtfc$PEST_RANGE);
        int nearbyPests = level.m_45976_(Pest.class, bounds).size()
                + level.m_45976_(Silverfish.class, bounds).size();
        // Example: depth 35 gives 1 + 25 / 10 = 3; with 6 pests nearby the cap is 8 - 6 = 2, so
        // count is 2. With 8 or more nearby, count is at most 0 and the loop does not run.
        int count = Math.min(1 + (depth - mdtfc$MIN_DEPTH) / mdtfc$DEPTH_STEP,
                mdtfc$PEST_LIMIT - nearbyPests);
        boolean spawned = false;
        for (int i = 0; i < count; i++) {
            Silverfish silverfish = EntityType.f_20523_.m_20615_(server);
            if (silverfish == null) continue;
            silverfish.m_20219_(Vec3.m_82539_(pos));
            // A random land position within 15 horizontally and 5 vertically of the chest; a null
            // result or a position failing the level check skips this attempt without retrying.
            Vec3 target = LandRandomPos.m_148488_(silverfish, 15, 5);
            if (target == null || !server.m_46805_(BlockPos.m_274446_(target))) continue;

            silverfish.m_20219_(target);
            // The silverfish is finalized, tied to the chest and added only when both level checks
            // on its box and the entity pass.
            if (server.m_6857_().m_61935_(silverfish.m_20191_())
                    && server.m_45786_(silverfish)) {
                ForgeEventFactory.onFinalizeSpawn(silverfish, server, server.m_6436_(BlockPos.m_274446_(target)),
                        MobSpawnType.EVENT, null, null);
                SilverfishInfestation.setOrigin(silverfish, pos);
                // spawned becomes true if m_7967_ returns true for at least one silverfish.
                spawned |= server.m_7967_(silverfish);
            }
        }
        // Eggs are placed and the player sees TFC's infestation message only when at least one
        // silverfish was added.
        if (spawned) {
            SilverfishInfestation.addEggs(server, pos);
            if (player != null) player.m_5661_(Component.m_237115_("tfc.tooltip.infestation"), true);
        }
    }

    @Unique
    private static int mdtfc$depth(Level level, BlockPos pos) {
        if (!(level instanceof ServerLevel) || !(level.m_7702_(pos) instanceof ChestBlockEntity)) return 0;
        ChunkData data = ChunkData.get(level, pos);
        // With fully generated chunk data the rock-data surface height is used; otherwise the
        // ocean-floor heightmap minus one. Example: surface 64 and chest y 40 give depth 24.
        int surfaceY = data.status() == ChunkData.Status.FULL
                ? data.getRockData().getSurfaceHeight()[Units.index(pos.m_123341_(), pos.m_123343_())]
                : level.m_6924_(Heightmap.Types.OCEAN_FLOOR, pos.m_123341_(), pos.m_123343_()) - 1;
        return surfaceY - pos.m_123342_();
    }
}
