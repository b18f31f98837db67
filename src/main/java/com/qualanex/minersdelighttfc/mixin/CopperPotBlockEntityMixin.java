/*
 * Makes the Miners Delight copper pot cook and serve TerraFirmaCraft food. Recipe results are
 * rebuilt from the pot inventory and the fluid in its tank. A filled cup takes the meal's food
 * data, scaled per item. Food stacks are compared and merged with TFC's creation-date-aware
 * helpers, and the Miners Delight copper cup is swapped for this mod's cup wherever the pot
 * builds, shows or checks a container. Both serving paths are replaced so each serving goes
 * through applyContainer. The stored-container path reads inventory slots 4 (meal), 5 (containers)
 * and 6 (output).
 */
package com.qualanex.minersdelighttfc.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;
import com.sammy.minersdelight.content.block.copper_pot.CopperPotBlockEntity;
import com.qualanex.minersdelighttfc.registry.MDTFCItems;
import com.qualanex.survivorsdelight.adapter.cooking_pot.dynamic.CookingPotCookingHandler;
import com.qualanex.survivorsdelight.adapter.cooking_pot.fluid.ICookingPotFluidAccess;
import com.qualanex.survivorsdelight.common.food.FoodContainerExpansion;
import com.qualanex.survivorsdelight.data.tags.SDTags;
import com.qualanex.survivorsdelight.util.FoodDataBuilder;
import com.qualanex.survivorsdelight.util.FoodItemContainerApply;

import java.util.Objects;

import net.dries007.tfc.common.capabilities.food.FoodCapability;
import net.dries007.tfc.common.capabilities.food.FoodHandler;
import net.dries007.tfc.common.capabilities.food.IFood;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.items.ItemStackHandler;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import vectorwing.farmersdelight.common.crafting.CookingPotRecipe;

@Mixin(value = CopperPotBlockEntity.class, remap = false)
public abstract class CopperPotBlockEntityMixin extends BlockEntity {
    @Shadow
    @Final
    private ItemStackHandler inventory;

    public CopperPotBlockEntityMixin(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    @Shadow public abstract ItemStack getMeal();

    @Shadow public abstract boolean isContainerValid(ItemStack container);

    /**
     * Wraps the recipe result lookup in both canCook and processCooking, so the capacity check and
     * the actual output see the same dynamically computed stack. The original result is still
     * fetched first and is used only while the block entity has no level. requireNonNull fails
     * loudly if the pot has no fluid tank attached.
     */
    @WrapOperation(method = {"canCook", "processCooking"}, at = @At(value = "INVOKE", target = "Lvectorwing/farmersdelight/common/crafting/CookingPotRecipe;getResultItem(Lnet/minecraft/core/RegistryAccess;)Lnet/minecraft/world/item/ItemStack;", remap = true))
    private ItemStack mdtfc$dynamicResult(CookingPotRecipe recipe, RegistryAccess access, Operation<ItemStack> original) {
        ItemStack result = original.call(recipe, access);
        Level level = this.m_58904_();
        ICookingPotFluidAccess fluidAccess = (ICookingPotFluidAccess) this;
        return level == null ? result.m_41777_() : CookingPotCookingHandler.calculateDynamicOutput(
                this.inventory, Objects.requireNonNull(fluidAccess.sdtfc$getTank()).getFluidInTank(0),
                level, recipe, 4);
    }

    @WrapOperation(method = {"canCook", "processCooking"}, at = @At(value = "INVOKE", target = "Lnet/minecraft/world/item/ItemStack;setTag(Lnet/minecraft/nbt/CompoundTag;)V", remap = true))
    private void mdtfc$preserveCupFood(ItemStack cup, CompoundTag tag,
                                       Operation<Void> original, @Local(ordinal = 0) ItemStack meal) {
        // The original setTag runs first so the cup keeps its tag; the food capability is then
        // rewritten on top of it.
        original.call(cup, tag == null ? null : tag.m_6426_());
        IFood mealFood = FoodCapability.get(meal);
        // Nothing more is done when the meal has no food capability, when the cup fails the
        // m_41619_ check, or when the cup's food handler is not dynamic.
        if (mealFood == null || cup.m_41619_() || !(FoodCapability.get(cup) instanceof FoodHandler.Dynamic cupFood)) return;

        // Spreads the meal's food data across the cup stack, for example a meal count of 2 and a
        // cup count of 4 gives 0.5, so each cup carries half the meal's values.
        float servingFactor = (float) meal.m_41613_() / cup.m_41613_();
        FoodDataBuilder mealData = FoodDataBuilder.from(mealFood.getData());
        cupFood.setFood(mealData.mul(servingFactor).build());
        // The creation date and traits come from the meal so the cup decays as the meal would.
        // Traits are cleared first so none are left over from the cup.
        cupFood.setCreationDate(mealFood.getCreationDate());
        cupFood.getTraits().clear();
        cupFood.getTraits().addAll(mealFood.getTraits());
        if (mealFood instanceof FoodHandler.Dynamic dynamicMeal) {
            cupFood.setIngredients(dynamicMeal.getIngredients().stream().map(ItemStack::m_41777_).toList());
        }
    }

    @WrapOperation(method = {"canCook", "processCooking"}, at = @At(value = "INVOKE", target = "Lnet/minecraft/world/item/ItemStack;isSameItem(Lnet/minecraft/world/item/ItemStack;Lnet/minecraft/world/item/ItemStack;)Z", remap = true))
    private boolean mdtfc$foodAwareComparison(ItemStack stored, ItemStack incoming, Operation<Boolean> original) {
        // When either stack has a food capability, TFC's stackability rule decides and creation
        // dates are ignored; plain items keep the original check.
        return FoodCapability.get(stored) != null || FoodCapability.get(incoming) != null
                ? FoodCapability.areStacksStackableExceptCreationDate(stored, incoming)
                : original.call(stored, incoming);
    }

    @WrapOperation(method = "processCooking", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/item/ItemStack;grow(I)V", remap = true))
    private void mdtfc$foodAwareMerge(ItemStack stored, int amount, Operation<Void> original,
                                      @Local(ordinal = 0) ItemStack result) {
        // Food stacks are merged through FoodCapability, which receives a stack of `amount` items
        // derived from the cooking result, instead of simply raising the stored count.
        if (FoodCapability.get(stored) != null || FoodCapability.get(result) != null) {
            FoodCapability.mergeItemStacks(stored, result.m_255036_(amount));
        } else {
            original.call(stored, amount);
        }
    }

    @WrapOperation(method = "isContainerValid", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/item/ItemStack;isSameItem(Lnet/minecraft/world/item/ItemStack;Lnet/minecraft/world/item/ItemStack;)Z", remap = true))
    private boolean mdtfc$expandContainer(ItemStack expected, ItemStack supplied, Operation<Boolean> original) {
        // Both sides pass through replaceCopperCup before the original comparison, so the two cup
        // items compare equal. FoodContainerExpansion can accept further containers for the
        // expected item.
        ItemStack actualExpected = MDTFCItems.replaceCopperCup(expected);
        ItemStack actualSupplied = MDTFCItems.replaceCopperCup(supplied);
        return original.call(actualExpected, actualSupplied)
                || FoodContainerExpansion.isExtraValid(actualExpected.m_41720_(), actualSupplied);
    }

    @ModifyExpressionValue(method = "processCooking", at = {
            @At(value = "INVOKE", target = "Lcom/sammy/minersdelight/repack/registrate/util/entry/ItemEntry;asStack()Lnet/minecraft/world/item/ItemStack;"),
            @At(value = "INVOKE", target = "Lvectorwing/farmersdelight/common/crafting/CookingPotRecipe;getOutputContainer()Lnet/minecraft/world/item/ItemStack;")
    })
    private ItemStack mdtfc$useCopperCup(ItemStack original) {
        return MDTFCItems.replaceCopperCup(original);
    }

    /**
     * Overrides the returned container so callers such as displays see this mod's cup.
     */
    @Inject(method = "getContainer", at = @At("RETURN"), cancellable = true)
    private void mdtfc$displayCopperCup(CallbackInfoReturnable<ItemStack> cir) {
        cir.setReturnValue(MDTFCItems.replaceCopperCup(cir.getReturnValue()));
    }

    @Inject(method = "isContainerValid", at = @At("HEAD"), cancellable = true)
    private void mdtfc$requireEmptyCup(ItemStack container, CallbackInfoReturnable<Boolean> cir) {
        // Runs at the head of isContainerValid, before the wrapped comparison, so a copper cup
        // that is not empty is rejected outright.
        if (container.m_150930_(MDTFCItems.COPPER_CUP.get()) && !MDTFCItems.isEmptyCopperCup(container)) {
            cir.setReturnValue(false);
        }
    }

    @Inject(method = "useHeldItemOnMeal", at = @At("HEAD"), cancellable = true)
    private void mdtfc$applyHeldContainer(ItemStack container, CallbackInfoReturnable<ItemStack> cir) {
        ItemStack meal = this.getMeal();
        // An invalid container or a meal that fails m_41619_ falls through to the original method.
        if (!this.isContainerValid(container) || meal.m_41619_()) {
            return;
        }
        IFood containerFood = FoodCapability.get(container);
        // A rotten container consumes nothing and ends the call with the constant
        // ItemStack.f_41583_.
        if (containerFood != null && containerFood.isRotten()) {
            cir.setReturnValue(ItemStack.f_41583_);
            return;
        }

        // One container is split off for the serving and the held stack shrinks by one; the meal
        // gives exactly one serving.
        ItemStack actualContainer = container.m_255036_(1);
        container.m_41774_(1);
        ItemStack serving = meal.m_41620_(1);
        cir.setReturnValue(applyContainer(serving, actualContainer));
    }

    @Inject(method = "useStoredContainersOnMeal", at = @At("HEAD"), cancellable = true)
    private void mdtfc$applyStoredContainers(CallbackInfo ci) {
        ItemStack meal = this.inventory.getStackInSlot(4);
        ItemStack containers = this.inventory.getStackInSlot(5);
        ItemStack output = this.inventory.getStackInSlot(6);
        // These early returns hand control back to the original method; every later path cancels
        // it.
        if (!this.isContainerValid(containers) || meal.m_41619_()) {
            return;
        }

        IFood containerFood = FoodCapability.get(containers);
        if (containerFood != null && containerFood.isRotten()) {
            ci.cancel();
            return;
        }

        // Example: output holds 14 of a 16-item stack, meal 5, containers 3, so capacity is 2 and
        // mealCount is 2; an empty output allows up to the meal's own max stack size.
        int capacity = output.m_41619_() ? meal.m_41741_() : output.m_41741_() - output.m_41613_();
        int mealCount = Math.min(Math.min(meal.m_41613_(), containers.m_41613_()), capacity);
        if (mealCount <= 0) {
            ci.cancel();
            return;
        }

        ItemStack serving = meal.m_255036_(mealCount);
        // Only one container item is passed as the template, and the result of applyContainer is
        // not used here.
        applyContainer(serving, containers.m_255036_(1));
        if (output.m_41619_()) {
            meal.m_41774_(mealCount);
            containers.m_41774_(mealCount);
            this.inventory.setStackInSlot(6, serving);
        } else if (FoodCapability.areStacksStackableExceptCreationDate(output, serving)) {
            meal.m_41774_(mealCount);
            containers.m_41774_(mealCount);
            FoodCapability.mergeItemStacks(output, serving);
        }
        ci.cancel();
    }

    @Unique
    private static ItemStack applyContainer(ItemStack serving, ItemStack container) {
        container = MDTFCItems.replaceCopperCup(container);
        // Servings tagged as soups go through the soup applier; everything else uses the general
        // one.
        return serving.m_204117_(SDTags.ItemTags.SOUPS)
                ? FoodItemContainerApply.applySoup(serving, container)
                : FoodItemContainerApply.applyGeneral(serving, container);
    }
}
