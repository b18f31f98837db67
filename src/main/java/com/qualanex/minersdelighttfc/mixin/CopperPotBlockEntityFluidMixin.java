/*
 * Adds a 4000-unit fluid tank and a two-slot auxiliary inventory to the copper pot block entity,
 * and exposes both through ICookingPotFluidAccess and the Forge fluid handler capability. On each
 * server-side cooking tick, CopperPotFluidIO runs first. The recipe input is then built from a
 * 9-slot copy of the pot's inventory plus the tank's fluid. After a successful cook, the amount a
 * fluid-requiring recipe asks for is drained. Tank and aux inventory are written to save data and
 * the update tag, and read back on load, under their own keys. Any change to either marks the
 * entity dirty and pushes a block update from the server.
 */
package com.qualanex.minersdelighttfc.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.sammy.minersdelight.content.block.copper_pot.CopperPotBlockEntity;
import com.qualanex.minersdelighttfc.compat.CopperPotFluidIO;
import com.qualanex.survivorsdelight.adapter.cooking_pot.fluid.CookingPotFluidRecipeWrapper;
import com.qualanex.survivorsdelight.adapter.cooking_pot.fluid.ICookingPotFluidAccess;
import com.qualanex.survivorsdelight.adapter.cooking_pot.fluid.IFluidRequiringRecipe;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.dries007.tfc.common.items.FluidContainerItem;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fluids.FluidUtil;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.templates.FluidTank;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.wrapper.RecipeWrapper;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import vectorwing.farmersdelight.common.crafting.CookingPotRecipe;

@Mixin(value = CopperPotBlockEntity.class, remap = false)
public abstract class CopperPotBlockEntityFluidMixin
        extends BlockEntity
        implements ICookingPotFluidAccess {

    /**
     * Shadowed from the pot itself, so sdtfc$setCheckNewRecipe writes the pot's own field.
     */
    @Shadow private boolean checkNewRecipe;

    /**
     * Players added through sdtfc$addPlayer, kept free of duplicates; sdtfc$getPlayers hands out
     * this same mutable list.
     */
    @Unique private final List<Player> mdtfc$players = new ArrayList<>();
    /**
     * Every fill or drain goes through mdtfc$setChangedAndSync, so each change is both saved and
     * sent to clients.
     */
    @Unique private final FluidTank mdtfc$tank = new FluidTank(4000) {
        @Override protected void onContentsChanged() { mdtfc$setChangedAndSync(); }
    };
    /**
     * Built once and returned from getCapability; invalidated in setRemoved so holders stop
     * reaching the tank after the pot is gone.
     */
    @Unique private final LazyOptional<IFluidHandler> mdtfc$fluidCap = LazyOptional.of(() -> mdtfc$tank);
    /**
     * Both slots are capped at one item, but only slot 0 passes isItemValid, and only for buckets,
     * TFC fluid containers or stacks exposing a Forge fluid handler; slot 1 fails that check for
     * every item.
     */
    @Unique private final ItemStackHandler mdtfc$auxInv = new ItemStackHandler(2) {
        @Override protected void onContentsChanged(int slot) { mdtfc$setChangedAndSync(); }
        @Override public boolean isItemValid(int slot, @NotNull ItemStack stack) {
            return slot == 0 && (
                    stack.m_41720_() instanceof BucketItem
                            || stack.m_41720_() instanceof FluidContainerItem
                            || FluidUtil.getFluidHandler(stack).isPresent()
            );
        }
        @Override public int getSlotLimit(int slot) { return 1; }
    };

    /**
     * Needed only because the mixin extends BlockEntity; Mixin merges this class into
     * CopperPotBlockEntity, whose own constructor is the one that runs.
     */
    protected CopperPotBlockEntityFluidMixin(
            BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    @Override public FluidTank sdtfc$getTank() { return mdtfc$tank; }
    @Override public ItemStackHandler sdtfc$getAuxInv() { return mdtfc$auxInv; }
    /**
     * The cast through Object is required because the compiler sees the mixin type, while at
     * runtime this is the pot.
     */
    public ItemStackHandler sdtfc$getInventory() {
        return ((CopperPotBlockEntity)(Object)this).getInventory();
    }
    public void sdtfc$updateFluidIOSlots() {
        CopperPotFluidIO.updateFluidIOSlots((CopperPotBlockEntity)(Object)this);
    }
    public void sdtfc$addPlayer(Player p) {
        if (!mdtfc$players.contains(p)) mdtfc$players.add(p);
    }
    @Override public void sdtfc$removePlayer(Player p) { mdtfc$players.remove(p); }
    @Override public List<Player> sdtfc$getPlayers() { return mdtfc$players; }
    @Override public void sdtfc$setCheckNewRecipe(boolean v) { this.checkNewRecipe = v; }

    /**
     * Runs before the pot's own lookup: a fluid handler request gets the tank for any side,
     * including null, while every other capability falls through to the original method.
     */
    @Inject(method = "getCapability", at = @At("HEAD"), cancellable = true)
    private <T> void mdtfc$fluidCapability(Capability<T> cap, @Nullable Direction side,
                                            CallbackInfoReturnable<LazyOptional<T>> cir) {
        if (cap == ForgeCapabilities.FLUID_HANDLER)
            cir.setReturnValue(mdtfc$fluidCap.cast());
    }

    /**
     * Runs on the server only, at the start of each cooking tick, so the tank already reflects
     * fluid moved by CopperPotFluidIO when the recipe wrapper below is built.
     */
    @Inject(method = "cookingTick", at = @At("HEAD"))
    private static void mdtfc$fluidIO(Level level, BlockPos pos, BlockState state,
                                      CopperPotBlockEntity pot, CallbackInfo ci) {
        if (!level.f_46443_) CopperPotFluidIO.updateFluidIOSlots(pot);
    }

    // Maps the copper pot's 7 slots onto a 9-slot cooking pot layout and attaches the tank fluid.
    @WrapOperation(
            method = "cookingTick",
            at = @At(value = "INVOKE",
                    target = "Lcom/sammy/minersdelight/content/block/copper_pot/CopperPotBlockEntity;createFakeRecipeWrapper()Lnet/minecraftforge/items/wrapper/RecipeWrapper;")
    )
    private static RecipeWrapper mdtfc$fluidRecipeWrapper(
            CopperPotBlockEntity pot, Operation<RecipeWrapper> original) {
        ItemStackHandler inv = pot.getInventory();
        ItemStackHandler remapped = new ItemStackHandler(9);
        // Copper slots 0 to 3 keep their index and slots 4 to 6 move up by two, so 4 lands in 6
        // and 6 lands in 8, leaving remapped slots 4 and 5 empty.
        for (int i = 0; i < 7; i++)
            remapped.setStackInSlot(i < 4 ? i : i + 2, inv.getStackInSlot(i));
        // Pairs the remapped items with the tank's current fluid so recipe matching can check the
        // fluid ingredient too.
        return new CookingPotFluidRecipeWrapper(
                remapped,
                ((ICookingPotFluidAccess) pot).sdtfc$getTank().getFluid()
        );
    }

    // Drains the recipe's required fluid after a successful cook.
    @Inject(method = "processCooking", at = @At("RETURN"))
    private void mdtfc$drainFluid(CookingPotRecipe recipe,
                                  CopperPotBlockEntity self,
                                  CallbackInfoReturnable<Boolean> cir) {
        // Nothing is drained if processCooking reports failure, if the recipe carries no fluid
        // requirement, or if its fluid ingredient is null or its amount is zero or less.
        if (!cir.getReturnValue()) return;
        if (!(recipe instanceof IFluidRequiringRecipe fluidReq)) return;
        // The drain executes for real, which fires the tank's onContentsChanged and so saves and
        // syncs the new level.
        if (fluidReq.sdtfc$getFluidIngredient() != null && fluidReq.sdtfc$getRequiredFluidAmount() > 0)
            mdtfc$tank.drain(fluidReq.sdtfc$getRequiredFluidAmount(), IFluidHandler.FluidAction.EXECUTE);
    }

    @Inject(method = "load", at = @At("TAIL"), remap = true)
    private void mdtfc$loadFluid(CompoundTag tag, CallbackInfo ci) {
        // Type 10 is the NBT compound type; a missing or differently typed entry leaves the tank
        // or aux inventory as it was, so saves without these keys still load.
        if (tag.m_128425_("minersdelighttfc:pot_tank", 10))
            mdtfc$tank.readFromNBT(tag.m_128469_("minersdelighttfc:pot_tank"));
        if (tag.m_128425_("minersdelighttfc:aux_inv", 10))
            mdtfc$auxInv.deserializeNBT(tag.m_128469_("minersdelighttfc:aux_inv"));
    }

    /**
     * Runs after the pot has written its own data, so the two extra keys are appended rather than
     * replacing anything.
     */
    @Inject(method = "saveAdditional", at = @At("TAIL"), remap = true)
    private void mdtfc$saveFluid(CompoundTag tag, CallbackInfo ci) {
        mdtfc$writeFluid(tag);
    }

    /**
     * Adds tank and aux inventory to the tag the original method built, so clients receiving it
     * see the fluid too.
     */
    @Inject(method = "getUpdateTag", at = @At("RETURN"), cancellable = true, remap = true)
    private void mdtfc$updateTag(CallbackInfoReturnable<CompoundTag> cir) {
        CompoundTag tag = cir.getReturnValue();
        mdtfc$writeFluid(tag);
        cir.setReturnValue(tag);
    }

    @Inject(method = "setRemoved", at = @At("TAIL"), remap = true)
    private void mdtfc$invalidateFluid(CallbackInfo ci) { mdtfc$fluidCap.invalidate(); }

    /**
     * Writes the same two keys that mdtfc$loadFluid reads; the tank fills a fresh compound so its
     * fields stay apart from the pot's own.
     */
    @Unique private void mdtfc$writeFluid(CompoundTag tag) {
        CompoundTag tankTag = new CompoundTag();
        mdtfc$tank.writeToNBT(tankTag);
        tag.m_128365_("minersdelighttfc:pot_tank", tankTag);
        tag.m_128365_("minersdelighttfc:aux_inv", mdtfc$auxInv.serializeNBT());
    }

    @Unique private void mdtfc$setChangedAndSync() {
        // Marks the entity for saving first; the block update, sent with an unchanged state,
        // happens only on the server and only once a level is attached.
        this.m_6596_();
        if (f_58857_ != null && !f_58857_.f_46443_)
            f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
    }
}
