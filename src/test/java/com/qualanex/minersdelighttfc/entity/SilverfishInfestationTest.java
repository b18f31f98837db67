/*
 * Tests silverfish infestation of stocked food containers. scene() builds a fresh level with stone
 * layers and a container at the origin holding five cave carrots. run() adds one silverfish and
 * ticks. infest() calls TFC's tickInfestation 400 times. The tests check the 100-tick timing,
 * which containers can be infested, what spawns, the peaceful and crowd limits, and the goal that
 * walks a silverfish back to its origin container.
 */
package com.qualanex.minersdelighttfc.entity;

import static com.sammy.minersdelight.setup.MDItems.*;
import static net.minecraft.world.entity.EntityType.f_20523_;
import static org.junit.jupiter.api.Assertions.*;

import com.qualanex.minersdelighttfc.GameTest;
import java.util.*;
import net.dries007.tfc.common.TFCTags;
import net.dries007.tfc.common.blocks.*;
import net.dries007.tfc.common.entities.TFCEntities;
import net.dries007.tfc.util.Helpers;
import net.dries007.tfc.world.chunkdata.ChunkData;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.Silverfish;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.registries.ForgeRegistry;
import org.junit.jupiter.api.Test;

class SilverfishInfestationTest extends GameTest {
    BlockPos P = BlockPos.ZERO;
    Vec3 C = Vec3.m_82539_(P);
    IItemHandler h;
    BlockState c = TFCBlocks.CHEST.get().defaultBlockState();

    void scene(BlockState s, int d) {
        // Replaces GameTest's level, so the inherited player still belongs to the old one.
        level = new ServerLevel(Level.OVERWORLD, 0);
        // Stone goes only where (y + 7) % 3 == 0, which is y = -4, -1 and 2, giving layers across
        // a 31 by 31 area.
        for (BlockPos p : BlockPos.m_121940_(new BlockPos(-15, -4, -15), new BlockPos(15, 2, 15)))
            if ((p.m_123342_() + 7) % 3 == 0) level.setBlockAndUpdate(p, Blocks.STONE.defaultBlockState());
        level.setBlockAndUpdate(P, s);
        // Tests pass d as 5 or 30; at 5 the first spawn is a rat.
        ChunkData.fill(level, P, d);
        // Cave carrots are tagged as TFC food before they go into slots 0 to 4.
        ForgeRegistry.of(Registries.ITEM).bindTag(TFCTags.Items.FOODS, CAVE_CARROT.get());
        h = level.m_7702_(P).getCapability(ForgeCapabilities.ITEM_HANDLER).orElse(null);
        for (int i = 0; i < 5; i++) h.insertItem(i, new ItemStack(CAVE_CARROT.get()), false);
    }
    <T extends Entity> T add(EntityType<T> t, double x) {
        T e = t.m_20615_(level);
        e.setPos(x, 0, .5);
        level.m_7967_(e);
        return e;
    }
    int run(BlockState s, int t) {
        scene(s, 30);
        add(f_20523_, 1.5);
        for (int i = 0; i < t; i++) level.tick();
        // The count includes the silverfish added at x 1.5.
        return level.getEntities().size();
    }
    List<Entity> infest(ServerPlayer p) {
        for (int i = 0; i < 400; i++) Helpers.tickInfestation(level, P, 5, p);
        return level.getEntities();
    }

    @Test
    void infestsEvery100Ticks() {
        BlockState v = TFCBlocks.LARGE_VESSEL.get().defaultBlockState();
        // A sealed vessel spawns nothing in 100 ticks; an open one adds one entity.
        assertEquals(1, run(v.setValue(LargeVesselBlock.SEALED, true), 100));
        assertEquals(2, run(v, 100));
        // A chest spawns nothing at 99 ticks and three entities at 100, and silverfish eggs must
        // appear in slot 5, next to the five carrots.
        assertEquals(1, run(c, 99));
        assertEquals(4, run(c, 100));
        assertTrue(h.getStackInSlot(5).m_150930_(SILVERFISH_EGGS.get()));
        level.tick();
        // One tick later three entities head for C, the vector built from P; the cast requires
        // every entity to be a Mob.
        assertEquals(3, level.getEntities().stream().filter(s -> C.equals(((Mob) s).m_21573_().getTargetPos())).count());
    }

    @Test
    void deepChestSpawnsSilverfish() {
        scene(c, 5);
        assertEquals(TFCEntities.RAT.get(), infest(null).get(0).getType());
        scene(c, 30);
        level.setDifficulty(Difficulty.PEACEFUL);
        // On peaceful difficulty nothing spawns.
        assertEquals(List.of(), infest(null));
        scene(c, 30);
        // Five silverfish at x 2 to 6 and a rat at x 9 are already nearby; the count must stop at
        // 8, and the player must get exactly one message, tfc.tooltip.infestation, collected by
        // its m_5661_ override.
        for (int i = 2; i < 7; i++) add(f_20523_, i);
        add(TFCEntities.RAT.get(), 9);
        var m = new ArrayList<>();
        assertEquals(8, infest(new ServerPlayer(level) { public void m_5661_(Component c, boolean b) { m.add(c.getString()); } }).size());
        assertEquals(List.of("tfc.tooltip.infestation"), m);
    }

    @Test
    void returnsToChest() {
        level.setBlockAndUpdate(P, c);
        Silverfish s = add(f_20523_, 9.5), n = f_20523_.m_20615_(new ServerLevel(Level.NETHER, 0));
        // s is added a second time, yet only one goal must remain, so joining again must not stack
        // the goal.
        level.m_7967_(s);
        assertEquals(1, s.f_21345_.m_148105_().size());
        SilverfishInfestation.setOrigin(n, P);
        String k = "minersdelighttfc:infestation_origin";
        // Copies the origin written for n, which lives in a Nether level, onto s; the overworld
        // silverfish must ignore it and set no navigation target.
        s.getPersistentData().m_128365_(k, n.getPersistentData().m_128469_(k));
        s.tick();
        assertNull(s.m_21573_().getTargetPos());
        SilverfishInfestation.setOrigin(s, P);
        s.tick();
        // Given its own origin at P, s must head for C.
        assertEquals(C, s.m_21573_().getTargetPos());
        s.setTarget(player);
        s.tick();
        // Once it targets the player, s must stop heading back to the chest.
        assertNull(s.m_21573_().getTargetPos());
    }
}
