/*
 * Builds a menu for a copper pot at a given block position. It pairs two auxiliary fluid-container
 * slots from the pot's fluid adapter with three slots from the pot's own inventory, then adds the
 * player's 27 inventory and 9 hotbar slots. The buffer constructor hands off to the BlockPos
 * constructor, which looks up the pot in the player's level. If the block entity is not a copper
 * pot or lacks fluid access, five slots sharing one dummy container take the pot slots' places, so
 * the player slots still sit at indices 5 through 40. The fluid getters and cook progress read
 * from the pot's tank and cooking data.
 */
package com.qualanex.minersdelighttfc.menu;

import com.mojang.datafixers.util.Pair;
import com.sammy.minersdelight.content.block.copper_pot.CopperPotBlockEntity;
import com.sammy.minersdelight.content.block.copper_pot.CopperPotMenu;
import com.sammy.minersdelight.content.block.copper_pot.CopperPotResultSlot;
import com.sammy.minersdelight.setup.MDBlocks;
import com.qualanex.minersdelighttfc.mixin.CopperPotBlockEntityAccessor;
import com.qualanex.minersdelighttfc.registry.MDTFCMenuTypes;
import com.qualanex.survivorsdelight.adapter.cooking_pot.fluid.ICookingPotFluidAccess;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

import org.jetbrains.annotations.NotNull;

import vectorwing.farmersdelight.common.block.entity.container.CookingPotMealSlot;

public final class CopperPotFluidMenu extends AbstractContainerMenu {

    /**
     * The pot slots take indices 0 to 4, so the player slots span 5 to 40 and PLAYER_END, 41, is
     * exclusive.
     */
    private static final int PLAYER_START = 5;
    private static final int PLAYER_END = PLAYER_START + 36;

    private final BlockPos pos;
    private final CopperPotBlockEntity pot;
    private final ICookingPotFluidAccess fluidAccess;
    private final ContainerData cookingData;

    /** Reads the pot position from the buffer. */
    public CopperPotFluidMenu(int id, Inventory inv, FriendlyByteBuf data) {
        this(id, inv, data.m_130135_());
    }

    public CopperPotFluidMenu(int id, Inventory playerInv, BlockPos pos) {
        super(MDTFCMenuTypes.COPPER_POT_FLUID.get(), id);
        this.pos = pos;

        // Both pattern casts below leave pot or fluidAccess null instead of throwing when the
        // block entity has another type or is absent.
        BlockEntity be = playerInv.f_35978_.m_9236_().m_7702_(pos);
        this.pot = (be instanceof CopperPotBlockEntity p) ? p : null;
        this.fluidAccess = (pot instanceof ICookingPotFluidAccess a) ? a : null;
        // Without a pot, a fresh two-value SimpleContainerData keeps indices 0 and 1 readable, so
        // getCookProgressionScaled returns 0.
        this.cookingData = (pot != null)
                ? ((CopperPotBlockEntityAccessor) pot).mdtfc$getCookingPotData()
                : new SimpleContainerData(2);

        // The order of addition fixes the slot indices: aux 0, aux 1, then pot inventory indices
        // 4, 5 and 6. The quick-move index ranges depend on this order.
        if (fluidAccess != null && pot != null) {
            ItemStackHandler aux = fluidAccess.sdtfc$getAuxInv();
            m_38897_(new FluidInputSlot(aux, 0, 57, 21));
            m_38897_(new FluidOutputSlot(aux, 1, 57, 55));
            m_38897_(new CookingPotMealSlot(pot.getInventory(), 4, 124, 26));
            // Pot inventory index 5 gets an anonymous slot whose m_7543_ pairs the block atlas
            // with CopperPotMenu's empty-cup icon.
            m_38897_(new SlotItemHandler(pot.getInventory(), 5, 92, 55) {
                @Override public Pair<ResourceLocation, ResourceLocation> m_7543_() {
                    return Pair.of(InventoryMenu.f_39692_, CopperPotMenu.EMPTY_CONTAINER_SLOT_CUP);
                }
            });
            m_38897_(new CopperPotResultSlot(playerInv.f_35978_, pot, pot.getInventory(), 6, 124, 55));
        } else {
            // All five fallback slots point at index 0 of one single-slot container; only their
            // count and positions matter here.
            SimpleContainer dummy = new SimpleContainer(1);
            m_38897_(new Slot(dummy, 0, 57, 21));
            m_38897_(new Slot(dummy, 0, 57, 55));
            m_38897_(new Slot(dummy, 0, 124, 26));
            m_38897_(new Slot(dummy, 0, 92, 55));
            m_38897_(new Slot(dummy, 0, 124, 55));
        }

        // The main inventory uses indices 9 to 35 in rows 18 pixels apart. For example, row 1, col
        // 2 maps to index 9+9+2 = 20 at x 44, y 102.
        int startX = 8, invY = 84, hotbarY = 142;
        for (int row = 0; row < 3; ++row)
            for (int col = 0; col < 9; ++col)
                m_38897_(new Slot(playerInv, 9 + row * 9 + col,
                        startX + col * 18, invY + row * 18));
        // Hotbar indices 0 to 8 sit on their own row at y 142.
        for (int col = 0; col < 9; ++col)
            m_38897_(new Slot(playerInv, col, startX + col * 18, hotbarY));

        this.m_38884_(cookingData);
    }

    public BlockPos getPos() { return pos; }
    public CopperPotBlockEntity getPot() { return pot; }
    public FluidStack getFluid() {
        return fluidAccess == null ? FluidStack.EMPTY : fluidAccess.sdtfc$getTank().getFluid();
    }
    public int getFluidCapacity() {
        // With no fluid access, 4000 is reported as the capacity.
        return fluidAccess == null ? 4000 : fluidAccess.sdtfc$getTank().getCapacity();
    }
    public int getCookProgressionScaled() {
        int cook = cookingData.m_6413_(0);
        int total = cookingData.m_6413_(1);
        // Scales progress onto 0 to 24. Cook 50 of total 200 gives 50*24/200 = 6. A zero total or
        // zero cook returns 0, which also avoids dividing by zero.
        return (total != 0 && cook != 0) ? cook * 24 / total : 0;
    }

    @Override
    public boolean m_6875_(@NotNull Player player) {
        // Returns false whenever no copper pot was found at pos; otherwise the check is done
        // against MDBlocks.COPPER_POT.
        return pot != null && m_38889_(ContainerLevelAccess.m_39289_(pot.m_58904_(), pos), player, MDBlocks.COPPER_POT.get());
    }

    @Override
    public @NotNull ItemStack m_7648_(@NotNull Player player, int idx) {
        Slot slot = this.f_38839_.get(idx);
        if (!slot.m_6657_()) return ItemStack.f_41583_;
        // ret is changed by the moves below, while orig keeps the pre-move copy that is returned.
        ItemStack ret = slot.m_7993_(), orig = ret.m_41777_();
        // A pot slot moves into the player range. A player slot first tries range 0 to 1, which
        // holds only FluidInputSlot, before swapping between inventory and hotbar.
        if (idx < PLAYER_START) {
            if (!this.m_38903_(ret, PLAYER_START, PLAYER_END, true)) return ItemStack.f_41583_;
        } else if (!this.m_38903_(ret, 0, 1, false)) {
            // Slots 32..40 are the hotbar; move between it and the main inventory.
            if (idx < 32) { if (!this.m_38903_(ret, 32, PLAYER_END, false)) return ItemStack.f_41583_; }
            else          { if (!this.m_38903_(ret, PLAYER_START, 32, false)) return ItemStack.f_41583_; }
        }
        // A fully moved stack empties its slot; a partly moved stack leaves the remainder in
        // place.
        if (ret.m_41619_()) slot.m_5852_(ItemStack.f_41583_); else slot.m_6654_();
        slot.m_142406_(player, ret);
        return orig;
    }

    private static final class FluidInputSlot extends SlotItemHandler {
        private FluidInputSlot(ItemStackHandler h, int i, int x, int y) { super(h, i, x, y); }
        @Override public int m_6641_() { return 1; }
    }

    /**
     * This slot wraps aux slot 1; unlike FluidInputSlot, its m_5857_ answers false for every
     * stack.
     */
    private static final class FluidOutputSlot extends SlotItemHandler {
        private FluidOutputSlot(ItemStackHandler h, int i, int x, int y) { super(h, i, x, y); }
        @Override public boolean m_5857_(@NotNull ItemStack s) { return false; }
        @Override public int m_6641_() { return 1; }
    }
}
