// Stand-in for Miner's Delight's CopperPotBlockEntity.
package com.sammy.minersdelight.content.block.copper_pot;

import com.sammy.minersdelight.setup.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.*;
import net.minecraftforge.items.*;
import net.minecraftforge.items.wrapper.*;
import vectorwing.farmersdelight.common.crafting.*;
import vectorwing.farmersdelight.common.registry.*;

public class CopperPotBlockEntity extends BlockEntity implements MenuProvider {
    private final ItemStackHandler inventory = new ItemStackHandler(7) {
        protected void onContentsChanged(int slot) {
            checkNewRecipe |= slot < 4;
            m_6596_();
        }
    };
    private final LazyOptional<IItemHandler> handler = LazyOptional.of(() -> inventory);
    private final ContainerData cookingPotData = new SimpleContainerData(2);
    private ItemStack mealContainerStack = ItemStack.f_41583_;
    private boolean checkNewRecipe = true;
    private float experience;
    public CopperPotBlockEntity(BlockPos pos, BlockState state) { super(MDBlocks.COPPER_POT_BLOCK_ENTITY.get(), pos, state); }
    public ItemStackHandler getInventory() { return inventory; }
    public ItemStack getMeal() { return inventory.getStackInSlot(4); }
    public ItemStack getContainer() { return getMeal().m_41619_() || mealContainerStack.m_41619_() ? getMeal().getCraftingRemainingItem() : mealContainerStack; }
    public boolean isContainerValid(ItemStack c) { return !c.m_41619_() && ItemStack.m_41656_(mealContainerStack.m_41619_() ? getMeal().getCraftingRemainingItem() : mealContainerStack, c); }

    public static Item cupOf(ItemStack meal) {
        return meal.m_150930_(MDItems.CAVE_SOUP.get()) ? MDItems.CAVE_SOUP_CUP.get() : meal.m_150930_(ModItems.CHICKEN_SOUP.get()) ? MDItems.CHICKEN_SOUP_CUP.get() : null;
    }

    public RecipeWrapper createFakeRecipeWrapper() {
        ItemStackHandler fake = new ItemStackHandler(9);
        for (int i = 0; i < 7; i++) fake.setStackInSlot(i < 4 ? i : i + 2, inventory.getStackInSlot(i));
        return new RecipeWrapper(fake);
    }

    public ItemStack useHeldItemOnMeal(ItemStack container) {
        if (!isContainerValid(container) || getMeal().m_41619_()) return ItemStack.f_41583_;
        container.m_41774_(1);
        return getMeal().m_41620_(1);
    }

    public void useStoredContainersOnMeal() {
        ItemStack containers = inventory.getStackInSlot(5);
        while (isContainerValid(containers) && !getMeal().m_41619_() && inventory.insertItem(6, getMeal().m_255036_(1), false).m_41619_()) {
            getMeal().m_41774_(1);
            containers.m_41774_(1);
        }
    }

    public static void cookingTick(Level level, BlockPos pos, BlockState state, CopperPotBlockEntity pot) {
        ItemStackHandler inv = pot.inventory;
        boolean input = false;
        for (int i = 0; i < 4; i++) input |= !inv.getStackInSlot(i).m_41619_();
        if (input) {
            CookingPotRecipe recipe = pot.checkNewRecipe ? level.getRecipeManager().getRecipeFor(ModRecipeTypes.COOKING.get(), pot.createFakeRecipeWrapper(), level).orElse(null) : null;
            pot.checkNewRecipe = recipe != null;
            if (recipe != null && pot.canCook(recipe)) pot.processCooking(recipe, pot);
            else pot.cookingPotData.set(0, 0);
        } else pot.cookingPotData.set(0, Math.max(pot.cookingPotData.m_6413_(0) - 2, 0));
        if (pot.getMeal().m_41619_()) return;
        if (pot.getContainer().m_41619_()) inv.setStackInSlot(4, inv.insertItem(6, pot.getMeal(), false));
        else pot.useStoredContainersOnMeal();
    }

    protected boolean canCook(CookingPotRecipe recipe) {
        ItemStack meal = recipe.m_8043_(f_58857_.registryAccess()), stored = getMeal();
        Item cup = cupOf(meal);
        if (cup != null) {
            ItemStack served = new ItemStack(cup, meal.m_41613_());
            served.m_41751_(meal.m_41783_());
            meal = served;
        }
        return !meal.m_41619_() && (stored.m_41619_() || ItemStack.m_41656_(stored, meal) && stored.m_41613_() + meal.m_41613_() <= stored.m_41741_());
    }

    protected boolean processCooking(CookingPotRecipe recipe, CopperPotBlockEntity pot) {
        int time = cookingPotData.m_6413_(0) + 1, total = recipe.getCookTime();
        cookingPotData.set(0, time < total ? time : 0);
        cookingPotData.set(1, total);
        if (time < total) return false;
        ItemStack meal = recipe.m_8043_(f_58857_.registryAccess()), stored = getMeal();
        Item cup = cupOf(meal);
        if (cup != null) {
            ItemStack served = new ItemStack(cup, meal.m_41613_());
            served.m_41751_(meal.m_41783_());
            meal = served;
        }
        mealContainerStack = cup != null ? MDItems.COPPER_CUP.asStack() : recipe.getOutputContainer();
        if (stored.m_41619_()) inventory.setStackInSlot(4, meal.m_41777_());
        else if (ItemStack.m_41656_(stored, meal)) stored.m_41769_(meal.m_41613_());
        for (int i = 0; i < 4; i++) inventory.extractItem(i, 1, false);
        experience += recipe.getExperience();
        return true;
    }

    public void awardUsedRecipes(Player player) {
        player.m_6756_((int) experience);
        experience -= (int) experience;
    }

    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        inventory.deserializeNBT(tag.m_128469_("Inventory"));
        mealContainerStack = ItemStack.of(tag.m_128469_("Container"));
        cookingPotData.set(0, tag.getInt("CookTime"));
        cookingPotData.set(1, tag.getInt("CookTimeTotal"));
    }

    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.putInt("CookTime", cookingPotData.m_6413_(0));
        tag.putInt("CookTimeTotal", cookingPotData.m_6413_(1));
        writeItems(tag);
    }

    private CompoundTag writeItems(CompoundTag tag) {
        tag.m_128365_("Container", mealContainerStack.save(new CompoundTag()));
        tag.m_128365_("Inventory", inventory.serializeNBT());
        return tag;
    }

    public CompoundTag m_5995_() { return writeItems(new CompoundTag()); }

    public void m_7651_() {
        super.m_7651_();
        handler.invalidate();
    }

    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) { return cap == ForgeCapabilities.ITEM_HANDLER ? handler.cast() : super.getCapability(cap, side); }
    public Component getDisplayName() { return Component.m_237115_("container.miners_delight.copper_pot"); }
    public AbstractContainerMenu createMenu(int id, Inventory inv, Player player) { return new CopperPotMenu(id, inv, this, cookingPotData); }
}
