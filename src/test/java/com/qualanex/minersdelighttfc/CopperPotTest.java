/*
 * Covers the copper pot's fluid tank and aux bucket slots, cooking that uses up fluid, TFC food
 * data on cooked meals and servings, and the copper cup as the serving container in the menu,
 * recipe book and JEI. pot() gives each test a fresh pot at the origin. fill() and tank() act on
 * that pot's tank. soup() prepares a water-based soup recipe with two cave carrots, plus the food
 * definitions and tags that the cooking reads.
 */
package com.qualanex.minersdelighttfc;

import static net.minecraftforge.fluids.capability.IFluidHandler.FluidAction.EXECUTE;
import static org.junit.jupiter.api.Assertions.*;

import com.qualanex.minersdelighttfc.registry.MDTFCItems;
import com.qualanex.survivorsdelight.adapter.cooking_pot.fluid.ICookingPotFluidAccess;
import com.qualanex.survivorsdelight.data.tags.SDTags;
import com.sammy.minersdelight.content.block.copper_pot.*;
import com.sammy.minersdelight.jei.CopperPotCookingRecipeCategory;
import com.sammy.minersdelight.setup.*;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import net.dries007.tfc.common.TFCTags;
import net.dries007.tfc.common.capabilities.Capabilities;
import net.dries007.tfc.common.capabilities.food.*;
import net.dries007.tfc.util.calendar.Calendars;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.item.*;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.registries.ForgeRegistry;
import org.junit.jupiter.api.*;
import vectorwing.farmersdelight.common.crafting.CookingPotRecipe;

class CopperPotTest extends GameTest {
    /**
     * Food definition given to the ingredient items; the asserts check that meals carry exactly
     * this data.
     */
    static final FoodData CARROT = new FoodData(2, 0, 1, 0, 0, 3, 0, 0, 1);
    /**
     * C and W are the two halves of a recipe body: C + name + W means one cave carrot in,
     * miners_delight:name out, and 100 mB of water used per cook.
     */
    static final String C = "ingredients:[{item:'miners_delight:cave_carrot'}],result:{item:'miners_delight:", W = "'},fluid:{ingredient:'minecraft:water',amount:100}";
    Item cup = MDTFCItems.COPPER_CUP.get(), soup = MDItems.CAVE_SOUP_CUP.get();
    CopperPotBlockEntity pot;
    ICookingPotFluidAccess fa;
    /**
     * In these tests slot 0 of this handler holds ingredients, slot 5 the container and slot 6 the
     * served output.
     */
    ItemStackHandler inv;

    @BeforeEach
    void pot() {
        level.setBlockAndUpdate(BlockPos.ZERO, MDBlocks.COPPER_POT.get().defaultBlockState());
        pot = (CopperPotBlockEntity) level.m_7702_(BlockPos.ZERO);
        fa = (ICookingPotFluidAccess) pot;
        inv = pot.getInventory();
    }

    void fill(int mb) {
        fa.sdtfc$getTank().fill(new FluidStack(Fluids.WATER, mb), EXECUTE);
    }

    int tank() {
        return fa.sdtfc$getTank().getFluidAmount();
    }

    CookingPotRecipe soup() {
        // The calendar is reset to 0 so the meal's creation date is known; the food definitions
        // and tags must be in place before the first tick cooks.
        Calendars.SERVER.setTicks(0);
        FoodCapability.setFoodDefinition(MDItems.CAVE_CARROT.get(), CARROT);
        FoodCapability.setDynamicFood(MDItems.CAVE_SOUP.get());
        FoodCapability.setDynamicFood(soup);
        ForgeRegistry.of(Registries.ITEM).bindTag(SDTags.ItemTags.SOUPS, soup);
        // The copper cup only takes fluids in the usable-in-jug tag, so water is bound here for
        // serving into the cup to work.
        ForgeRegistry.of(Registries.FLUID).bindTag(TFCTags.Fluids.USABLE_IN_JUG, Fluids.WATER);
        fill(1000);
        inv.setStackInSlot(0, new ItemStack(MDItems.CAVE_CARROT.get(), 2));
        // Two carrots give two cooks of one carrot each, so the finished meal count is 2.
        return recipe(C + "cave_soup" + W);
    }

    @Test
    void bucketsMoveFluidThroughAuxSlots() {
        var aux = fa.sdtfc$getAuxInv();
        // Slot 1 is taken, so the water bucket cannot be emptied and the tank stays at 0.
        aux.setStackInSlot(0, new ItemStack(Items.WATER_BUCKET));
        aux.setStackInSlot(1, new ItemStack(Items.BUCKET));
        level.tick();
        assertEquals(0, tank());
        aux.setStackInSlot(1, ItemStack.f_41583_);
        // Once slot 1 is cleared, the bucket pours 1000 mB into the tank and leaves slot 0; the
        // empty bucket is then read from slot 1.
        level.tick();
        assertEquals(1000, tank());
        assertTrue(aux.getStackInSlot(0).m_41619_());
        // Putting the empty bucket back into slot 0 reverses the flow: it fills from the tank and
        // comes out in slot 1 as a water bucket, leaving 0 mB.
        aux.setStackInSlot(0, aux.getStackInSlot(1));
        aux.setStackInSlot(1, ItemStack.f_41583_);
        level.tick();
        assertEquals(0, tank());
        assertSame(Items.WATER_BUCKET, aux.getStackInSlot(1).m_41720_());
    }

    @Test
    void tankAndAuxSlotsAreSavedAndSent() {
        fill(300);
        fa.sdtfc$getAuxInv().setStackInSlot(1, new ItemStack(Items.BUCKET));
        // Both the full save tag and the m_5995_ update tag must carry the tank and the aux slots;
        // each tag is loaded into a fresh entity and checked.
        for (CompoundTag tag : new CompoundTag[] {pot.saveWithoutMetadata(), pot.m_5995_()}) {
            var copy = (ICookingPotFluidAccess) new CopperPotBlockEntity(BlockPos.ZERO, pot.m_58900_());
            ((CopperPotBlockEntity) copy).m_142466_(tag);
            assertEquals(300, copy.sdtfc$getTank().getFluidAmount());
            assertSame(Items.BUCKET, copy.sdtfc$getAuxInv().getStackInSlot(1).m_41720_());
        }
    }

    @Test
    void fluidRecipeCooksAndDrains() {
        var r = recipe(C + "baked_cave_carrot" + W);
        var menu = new CopperPotMenu(0, player.getInventory(), pot, new SimpleContainerData(2));
        inv.setStackInSlot(0, new ItemStack(MDItems.CAVE_CARROT.get(), 3));
        inv.setStackInSlot(5, new ItemStack(Items.f_42399_));
        level.tick();
        // Carrots and a container are present but the tank is empty, so the recipe must not match.
        assertFalse(menu.m_6032_(r));
        fill(250);
        fa.sdtfc$setCheckNewRecipe(true);
        assertTrue(menu.m_6032_(r));
        for (int i = 0; i < 3; i++) level.tick();
        assertEquals(2, inv.getStackInSlot(6).m_41613_());
        // Three ticks cook two servings, and 250 − 2 × 100 = 50 mB stays in the tank.
        assertEquals(50, tank());
    }

    @Test
    void cookedSoupCarriesIngredientFoodInThisModsCup() {
        soup();
        // The first tick cooks at calendar 0 and the second runs at 12000; the creation date must
        // stay 0, so it is fixed at cooking time, not refreshed later.
        level.tick();
        Calendars.SERVER.setTicks(12000);
        level.tick();
        ItemStack meal = pot.getMeal();
        assertEquals(2, meal.m_41613_());
        // The meal's food data comes from the ingredients, so it must equal CARROT.
        assertEquals(CARROT, FoodCapability.get(meal).getData());
        assertEquals(0, FoodCapability.get(meal).getCreationDate());
        // The container must be this mod's cup in three places: on the pot, as the Container id in
        // the update tag, and as the meal's crafting remainder.
        assertSame(cup, pot.getContainer().m_41720_());
        assertEquals("minersdelighttfc:copper_cup", pot.m_5995_().m_128469_("Container").m_128461_("id"));
        assertSame(cup, meal.getCraftingRemainingItem().m_41720_());
    }

    @Test
    void servingsNeedAnEmptyCopperCup() {
        soup();
        level.tick();
        level.tick();
        ItemStack cups = new ItemStack(cup, 2), full = new ItemStack(cup);
        // A cup holding 100 mB of water is not an empty container, so serving into it returns an
        // empty stack.
        full.getCapability(Capabilities.FLUID_ITEM).ifPresent(h -> h.fill(new FluidStack(Fluids.WATER, 100), EXECUTE));
        assertTrue(pot.useHeldItemOnMeal(full).m_41619_());
        ItemStack served = pot.useHeldItemOnMeal(cups);
        assertSame(soup, served.m_41720_());
        assertEquals(CARROT, FoodCapability.get(served).getData());
        // With the cups in container slot 5, the pot must serve into slot 6 by itself, with the
        // same food data.
        inv.setStackInSlot(5, cups);
        level.tick();
        assertEquals(CARROT, FoodCapability.get(inv.getStackInSlot(6)).getData());
    }

    @Test
    void generalMealTakesContainerFoodUnlessRotten() {
        Item wing = MDItems.BAT_WING.get();
        FoodCapability.setFoodDefinition(wing, CARROT);
        FoodCapability.setDynamicFood(MDItems.INSECT_WRAP.get());
        // The container here is a bat wing defined with CARROT food data; the squid ingredient
        // gets no food definition in this test.
        recipe("ingredients:[{item:'miners_delight:squid'}],result:{item:'miners_delight:insect_wrap'},container:{item:'miners_delight:bat_wing'}");
        inv.setStackInSlot(0, new ItemStack(MDItems.SQUID.get()));
        level.tick();
        ItemStack rotten = new ItemStack(wing);
        FoodCapability.get(rotten).setCreationDate(FoodHandler.ROTTEN_DATE);
        // A rotten container is refused both by hand and from slot 5, so output slot 6 stays
        // empty.
        assertTrue(pot.useHeldItemOnMeal(rotten).m_41619_());
        inv.setStackInSlot(5, rotten);
        level.tick();
        assertTrue(inv.getStackInSlot(6).m_41619_());
        // A fresh wing serves a meal whose food data matches the wing's CARROT definition.
        assertEquals(CARROT, FoodCapability.get(pot.useHeldItemOnMeal(new ItemStack(wing))).getData());
    }

    @Test
    void menuRecipeBookAndJeiUseThisModsCup() {
        var r = soup();
        var menu = new CopperPotMenu(0, player.getInventory(), pot, new SimpleContainerData(2));
        player.getInventory().setItem(0, new ItemStack(cup));
        // With the cup in inventory slot 0, shift-clicking menu index 34 must send it to container
        // slot 5.
        menu.m_7648_(player, 34);
        assertSame(cup, inv.getStackInSlot(5).m_41720_());
        var book = new CopperPotRecipeBookComponent();
        // Placing the recipe through the recipe book must show a ghost cup in slot 5.
        book.m_7173_(r, menu.f_38839_);
        assertSame(cup, book.ghost.get(5).m_41720_());
        var b = new IRecipeLayoutBuilder.Plain();
        new CopperPotCookingRecipeCategory().setRecipe(b, r, null);
        assertSame(cup, ((ItemStack) b.slots.get(2).ingredients.get(0)).m_41720_());
        assertEquals("fluid_type.minecraft.water · 100 mB", b.slots.get(3).tooltip().get(1).getString());
    }
}
