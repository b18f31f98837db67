/*
 * Makes silverfish raid food stored in nearby infestable containers and walk back to a remembered
 * origin block. Every INTERVAL ticks, onLivingTick scans the blocks around a server-side
 * silverfish. It picks the closest infestable container holding food and passes that position,
 * with a capped food count, to TFC's infestation tick. onJoinLevel attaches one
 * ReturnToInfestationGoal, which reads the origin that setOrigin writes into the entity's
 * persistent data and walks the silverfish back to it. addEggs puts a random stack of silverfish
 * eggs into a block entity's inventory.
 */
package com.qualanex.minersdelighttfc.entity;

import com.sammy.minersdelight.setup.MDItems;

import java.util.EnumSet;

import net.dries007.tfc.common.TFCTags;
import net.dries007.tfc.common.blockentities.LargeVesselBlockEntity;
import net.dries007.tfc.common.blocks.LargeVesselBlock;
import net.dries007.tfc.common.container.PestContainer;
import net.dries007.tfc.config.TFCConfig;
import net.dries007.tfc.util.Helpers;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Container;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.Silverfish;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.wrapper.InvWrapper;

import org.jetbrains.annotations.Nullable;

@Mod.EventBusSubscriber(modid = "minersdelighttfc")
public final class SilverfishInfestation {
    /**
     * Key of the compound in the silverfish's persistent data that holds the origin position and
     * its dimension; setOrigin writes it and getOrigin reads it.
     */
    private static final String ORIGIN = "minersdelighttfc:infestation_origin";
    private static final int INTERVAL = 100;
    private static final int RADIUS = 2;

    private SilverfishInfestation() {}

    /**
     * Overwrites any earlier origin. The dimension is stored as its id string so that getOrigin
     * can reject a position recorded in another dimension.
     */
    public static void setOrigin(Silverfish silverfish, BlockPos pos) {
        CompoundTag tag = new CompoundTag();
        tag.m_128356_("Pos", pos.m_121878_());
        tag.m_128359_("Dimension", silverfish.m_9236_().m_46472_().m_135782_().toString());
        silverfish.getPersistentData().m_128365_(ORIGIN, tag);
    }

    /**
     * Returns null when no origin was stored or when the silverfish is now in a different
     * dimension from the one saved with it.
     */
    @Nullable
    private static BlockPos getOrigin(Silverfish silverfish) {
        final CompoundTag tag = silverfish.getPersistentData().m_128469_(ORIGIN);
        // 4 is the NBT type id of a long
        if (!tag.m_128425_("Pos", 4) ||
            !tag.m_128461_("Dimension").equals(silverfish.m_9236_().m_46472_().m_135782_().toString())) return null;

        return BlockPos.m_122022_(tag.m_128454_("Pos"));
    }

    @SubscribeEvent
    public static void onJoinLevel(EntityJoinLevelEvent event) {
        // Client-side joins are ignored. The same entity can join a level more than once, so the
        // goal list is checked first and ReturnToInfestationGoal is added only once, at priority
        // 4.
        if (event.getLevel().m_5776_() || !(event.getEntity() instanceof Silverfish silverfish)) return;

        final boolean exists = silverfish.f_21345_.m_148105_().stream()
            .anyMatch(wrapper -> wrapper.m_26015_() instanceof ReturnToInfestationGoal);

        if (!exists) silverfish.f_21345_.m_25352_(4, new ReturnToInfestationGoal(silverfish));
    }

    @SubscribeEvent
    public static void onLivingTick(LivingEvent.LivingTickEvent event) {
        // Runs only on the server, for live silverfish that have AI, and only while TFC's
        // infestation setting is on. The tick count must be a positive multiple of INTERVAL, so it
        // runs at 100, 200 and so on.
        if (!(event.getEntity() instanceof Silverfish silverfish) ||
            !(silverfish.m_9236_() instanceof ServerLevel level) ||
            !silverfish.m_6084_() ||
            silverfish.m_21525_() ||
            silverfish.f_19797_ <= 0 ||
            silverfish.f_19797_ % INTERVAL != 0 ||
            !TFCConfig.SERVER.enableInfestations.get()) return;

        final BlockPos silverfishPos = silverfish.m_20183_();

        BlockPos selectedPos = null;
        double selectedDistance = Double.MAX_VALUE;
        int selectedCount = 0;
        // Scans the cube that reaches RADIUS blocks out on each axis, which is 5x5x5 = 125
        // positions.
        for (final BlockPos pos : BlockPos.m_121940_(
            silverfishPos.m_7918_(-RADIUS, -RADIUS, -RADIUS),
            silverfishPos.m_7918_(RADIUS, RADIUS, RADIUS)
        )) {
            final double distance = silverfishPos.m_123331_(pos);

            // Skips positions whose distance is above 4 or no smaller than the current best, so on
            // a tie the first candidate found wins. Unloaded positions are never queried.
            if (distance > 4 ||
                distance >= selectedDistance ||
                !level.m_46805_(pos)) continue;

            final BlockEntity blockEntity = level.m_7702_(pos);

            if (!canBeInfested(blockEntity)) continue;

            final IItemHandler inventory = getInventory(blockEntity);

            if (inventory == null) continue;

            // Counts food stacks, not items, and stops at 5, so selectedCount runs from 1 to 5;
            // for example, seven food stacks give 5.
            int count = 0;
            for (int slot = 0; slot < inventory.getSlots(); slot++) {
                if (Helpers.isItem(inventory.getStackInSlot(slot), TFCTags.Items.FOODS) && ++count >= 5) break;
            }

            // A container with no food is not a target, even when it is closer.
            if (count == 0) continue;

            // Stored as an immutable copy because the iterator may reuse one mutable position.
            selectedPos = pos.m_7949_();
            selectedDistance = distance;
            selectedCount = count;
        }

        if (selectedPos != null) Helpers.tickInfestation(level, selectedPos, selectedCount, null);
    }

    /**
     * Null and other block entities are never infestable. A PestContainer decides for itself, and
     * a large vessel is infestable only while unsealed.
     */
    private static boolean canBeInfested(@Nullable BlockEntity blockEntity) {
        if (blockEntity instanceof PestContainer container) return container.canBeInfested();
        if (blockEntity instanceof LargeVesselBlockEntity) return !blockEntity.m_58900_().m_61143_(LargeVesselBlock.SEALED);

        return false;
    }

    /**
     * Prefers the item-handler capability and falls back to wrapping a plain Container; returns
     * null when the block entity exposes neither.
     */
    @Nullable
    private static IItemHandler getInventory(BlockEntity blockEntity) {
        final IItemHandler inventory = blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER).orElse(null);
        return inventory != null ? inventory : blockEntity instanceof Container container ? new InvWrapper(container) : null;
    }

    public static void addEggs(ServerLevel level, BlockPos pos) {
        final BlockEntity blockEntity = level.m_7702_(pos);

        if (blockEntity == null) return;

        final IItemHandler inventory = getInventory(blockEntity);

        if (inventory == null) return;

        // A random count from 0 to 5; zero leaves the inventory untouched.
        final int count = level.f_46441_.m_188503_(6);

        if (count == 0) return;

        final ItemStack eggs = new ItemStack(MDItems.SILVERFISH_EGGS.get(), count);
        // The block entity is marked changed only if the returned remainder shows that at least
        // one egg went in; for example, 3 eggs with 1 left over still marks it.
        if (ItemHandlerHelper.insertItemStacked(inventory, eggs, false).m_41613_() < count) blockEntity.m_6596_();
    }

    /**
     * Movement goal that walks a silverfish with no target back to its stored origin. It runs
     * while the origin holds a loaded block entity and lies more than 1.5 blocks away (2.25
     * squared).
     */
    private static final class ReturnToInfestationGoal extends Goal {
        private final Silverfish silverfish;
        private int repathTicks;

        private ReturnToInfestationGoal(Silverfish silverfish) {
            this.silverfish = silverfish;
            m_7021_(EnumSet.of(Goal.Flag.MOVE));
        }

        @Override
        public boolean m_8036_() {
            final BlockPos originPos = SilverfishInfestation.getOrigin(silverfish);
            return silverfish.m_5448_() == null &&
                originPos != null &&
                silverfish.m_9236_().m_46805_(originPos) &&
                silverfish.m_9236_().m_7702_(originPos) != null &&
                silverfish.m_20238_(Vec3.m_82539_(originPos)) > 2.25;
        }

        @Override
        public boolean m_8045_() {
            // Rechecks every start condition, so gaining a target, losing the block entity or
            // coming within range ends the goal.
            return m_8036_();
        }

        @Override
        public boolean m_183429_() {
            // Ticks every game tick so that the repath countdown counts real ticks.
            return true;
        }

        @Override
        public void m_8056_() {
            // Starting at zero makes the first tick path at once, because the decrement gives -1.
            repathTicks = 0;
        }

        @Override
        public void m_8037_() {
            final BlockPos originPos = SilverfishInfestation.getOrigin(silverfish);
            // Repaths only every 20 ticks, toward the origin block horizontally centred, at speed
            // 1.
            if (originPos == null || --repathTicks > 0) return;

            repathTicks = 20;
            silverfish.m_21573_().m_26519_(originPos.m_123341_() + 0.5, originPos.m_123342_(), originPos.m_123343_() + 0.5, 1);
        }

        @Override
        public void m_8041_() {
            // Clears the path so the silverfish does not keep walking after the goal ends.
            silverfish.m_21573_().m_26573_();
        }
    }
}
