/*
 * Generates the cooking content data for a mod: cooking-pot, shapeless crafting, cutting-board and
 * one shaped recipe, plus food data entries for the items involved. gatherData builds one provider
 * and registers it together with the food data provider of the SDFoodAndRecipeGenerator it owns.
 * When recipes are built, base food entries are saved first, then four groups of crafting recipes,
 * then cooking and cutting recipes inline. Most cooking and crafting chains end in saveFoodData on
 * that shared generator. Cutting recipes are assembled through cut, foodResult and chanceResult,
 * and every explicit id is placed under the modid namespace.
 */
package com.qualanex.minersdelighttfc.data;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sammy.minersdelight.setup.MDBlocks;
import com.sammy.minersdelight.setup.MDItems;
import com.sammy.minersdelight.setup.MDTags;
import com.qualanex.minersdelighttfc.registry.MDTFCItems;
import com.qualanex.survivorsdelight.data.food.SDFoodAndRecipeGenerator;
import com.qualanex.survivorsdelight.data.food.SDFoodDataProvider;
import com.qualanex.survivorsdelight.data.recipe.builder.SDCuttingRecipeBuilder;
import com.qualanex.survivorsdelight.data.recipe.builder.SDJsonAdapters;
import com.qualanex.survivorsdelight.data.tags.SDTags;
import com.qualanex.survivorsdelight.registry.SDItems;
import com.qualanex.survivorsdelight.util.SDUtils;

import java.util.Objects;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.dries007.tfc.common.items.Food;
import net.dries007.tfc.common.recipes.ingredients.NotRottenIngredient;
import net.dries007.tfc.common.recipes.outputs.CopyFoodModifier;
import net.dries007.tfc.common.recipes.outputs.ItemStackProvider;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.common.Tags;
import net.minecraftforge.data.event.GatherDataEvent;

import org.jetbrains.annotations.NotNull;

import vectorwing.farmersdelight.common.registry.ModItems;
import vectorwing.farmersdelight.common.tag.CommonTags;

public final class MDTFCCookingRecipeProvider extends RecipeProvider {
    /**
     * Fluid tag for the liquid part of cooking recipes; recipes ask for 100 or 200 of it through
     * fluid().
     */
    private static final TagKey<Fluid> OILS = SDTags.FluidTags.COOKING_OILS;
    private static final TagKey<Item> TFC_BREADS = ItemTags.create(new ResourceLocation("tfc", "foods/breads"));

    /**
     * These ingredients are built in static initializers, and several of them call get() on item
     * holders. They therefore run when the class is first loaded, which happens when gatherData
     * first touches it, and every holder must resolve by then. Several constants are reused across
     * more than one recipe.
     */
    private static final Ingredient BAKED_CAVE_CARROT = Ingredient.m_204132_(MDTags.BAKED_CAVE_CARROT);
    private static final Ingredient PASTA = Ingredient.m_204132_(CommonTags.Items.PASTA);
    private static final Ingredient BAT_WING = Ingredient.m_204132_(MDTags.BAT_WING);
    private static final Ingredient TFC_VEGETABLES = Ingredient.m_204132_(SDTags.ItemTags.TFC_VEGETABLES);
    /**
     * Matches either item, so the three slots that use it in insect_stew accept any mix of
     * arthropods and silverfish eggs.
     */
    private static final Ingredient ARTHROPOD_OR_EGGS = Ingredient.m_43929_(MDItems.ARTHROPOD.get(), MDItems.SILVERFISH_EGGS.get());
    private static final Ingredient BAKED_SPIDER_LEG = Ingredient.m_43929_(MDItems.BAKED_SPIDER_LEG.get());
    private static final Ingredient SILVERFISH_EGGS = Ingredient.m_43929_(MDItems.SILVERFISH_EGGS.get());
    private static final Ingredient COOKED_ARTHROPOD = Ingredient.m_43929_(MDItems.COOKED_ARTHROPOD.get());
    /**
     * Used for a single crunchy_bar slot, where it lets silverfish eggs stand in for the fourth
     * cooked arthropod.
     */
    private static final Ingredient COOKED_ARTHROPOD_OR_EGGS = Ingredient.m_43929_(MDItems.COOKED_ARTHROPOD.get(), MDItems.SILVERFISH_EGGS.get());
    /**
     * Item tag in the "tfc" namespace, used as the soup base of several cooking recipes.
     */
    private static final Ingredient SOUPS = Ingredient.m_204132_(ItemTags.create(new ResourceLocation("tfc", "soups")));
    private static final Ingredient KNIVES = Ingredient.m_204132_(CommonTags.Items.TOOLS_KNIVES);
    private static final Ingredient SHEARS = Ingredient.m_204132_(Tags.Items.SHEARS);
    /**
     * Accepts either the mod's baked tentacles or TFC cooked calamari; tentacles_on_a_stick takes
     * two of these, wrapped as fresh.
     */
    private static final Ingredient COOKED_TENTACLES = Ingredient.m_43929_(
            MDItems.BAKED_TENTACLES.get(),
            SDUtils.getTFCFoodItem(Food.COOKED_CALAMARI));

    /**
     * Namespace for the ids built by cuttingId and for the sticky basket recipe id.
     */
    private final String modid;
    /**
     * Shared by every cooking and shapeless chain and by saveBaseFoodData; gatherData also
     * registers its provider as a separate data provider.
     */
    private final SDFoodAndRecipeGenerator foodAndRecipes;

    public MDTFCCookingRecipeProvider(PackOutput output, String modid) {
        super(output);
        // A null modid fails here with a NullPointerException before the generator is built.
        this.modid = Objects.requireNonNull(modid);
        this.foodAndRecipes = new SDFoodAndRecipeGenerator(modid);
        // The generator gets the same pack output as this provider, so its output is written
        // alongside these recipes.
        this.foodAndRecipes.injectPackOutput(output);
    }

    /**
     * Meant to be called from the mod's data-gathering handler. Both providers are added only
     * under event.includeServer(), so neither writes anything when server data is not requested.
     */
    public static void gatherData(GatherDataEvent event, String modId) {
        final DataGenerator generator = event.getGenerator();
        final MDTFCCookingRecipeProvider recipes = new MDTFCCookingRecipeProvider(generator.getPackOutput(), modId);
        generator.addProvider(event.includeServer(), recipes);
        // Registers the generator's food data provider as a second provider under the same server
        // flag as the recipes.
        generator.addProvider(event.includeServer(), recipes.foodAndRecipes.provider());
    }

    @Override
    protected void m_245200_(@NotNull Consumer<FinishedRecipe> output) {
        saveBaseFoodData();
        saveIngredientRecipes(output);
        saveAssemblyRecipes(output);
        saveEffectFoodRecipes(output);
        saveUtilityRecipes(output);

        // Calls cooking directly rather than recipe(), because recipe() fixes the output count at
        // 1. The arguments are path, result, count 8, time 400, experience 2.0 and no container.
        foodAndRecipes.cooking("bat_cookie", MDItems.BAT_COOKIE.get(), 8, 400, 2.0F, null)
                .food(MDItems.SMOKED_BAT_WING.get())
                .food(MDItems.SMOKED_BAT_WING.get())
                .food(SDTags.ItemTags.TFC_DOUGHS)
                .food(SDTags.ItemTags.TFC_DOUGHS)
                .build(output)
                .saveFoodData();

        // recipe() takes the container third, then time and experience. Here there is no
        // container, the time is 400 and the experience is 2.0.
        recipe("pasta_with_veggieballs", MDItems.PASTA_WITH_VEGGIEBALLS.get(), null, 400, 2.0F)
                .food(BAKED_CAVE_CARROT)
                .food(PASTA)
                .food(Ingredient.m_43929_(ModItems.TOMATO_SAUCE.get()))
                .fluid(OILS, 100)
                .build(output)
                .saveFoodData();

        recipe("cave_soup", MDItems.CAVE_SOUP.get(), null, 200, 1.0F)
                .food(Ingredient.m_204132_(MDTags.CAVE_CARROTS_VEGETABLE_ITEM))
                .food(Items.f_41952_)
                .food(Items.f_41953_)
                .food(SOUPS)
                .build(output)
                .saveFoodData();

        recipe("bat_rolls", MDItems.BAT_ROLLS.get(), null, 200, 1.0F)
                .food(BAT_WING)
                .food(SDTags.ItemTags.TFC_RAW_MEATS)
                .build(output)
                .saveFoodData();

        recipe("bat_soup", MDItems.BAT_SOUP.get(), null, 200, 1.0F)
                .food(BAT_WING)
                .food(BAT_WING)
                .food(SOUPS)
                .food(ModItems.BONE_BROTH.get())
                .build(output)
                .saveFoodData();

        recipe("insect_stew", MDItems.INSECT_STEW.get(), null, 200, 1.0F)
                .food(SOUPS)
                .food(ARTHROPOD_OR_EGGS)
                .food(ARTHROPOD_OR_EGGS)
                .food(ARTHROPOD_OR_EGGS)
                .build(output)
                .saveFoodData();

        // A second route to the insect stew under its own path. This chain does not call
        // saveFoodData, so any food data for the stew comes from the insect_stew chain above.
        recipe("alt_insect_stew", MDItems.INSECT_STEW.get(), null, 200, 1.0F)
                .food(Ingredient.m_43929_(MDItems.CRUNCHY_BAR.get()))
                .food(Ingredient.m_43929_(MDItems.ARTHROPOD.get(), MDItems.CRUNCHY_BAR.get()))
                .food(SOUPS)
                .build(output);

        // The third slot accepts either a baked cave carrot or a TFC carrot. The fluid amount is
        // 200 here, against 100 in the other oiled recipes.
        recipe("fake_meatloaf", MDBlocks.FAKE_MEATLOAF.get(), Items.f_42399_, 400, 2.0F)
                .food(BAKED_CAVE_CARROT)
                .food(BAKED_CAVE_CARROT)
                .food(Ingredient.m_43929_(MDItems.BAKED_CAVE_CARROT.get(), SDUtils.getTFCFoodItem(Food.CARROT)))
                .food(TFC_VEGETABLES)
                .fluid(OILS, 200)
                .build(output)
                .saveFoodData();

        recipe("takoyaki", MDItems.TAKOYAKI.get(), Items.f_42399_, 200, 1.0F)
                .food(Food.CALAMARI)
                .food(Food.CALAMARI)
                .food(SDTags.ItemTags.TFC_DOUGHS)
                .food(Food.ONION)
                .build(output)
                .saveFoodData();

        recipe("stuffed_squid", MDBlocks.STUFFED_SQUID.get(), Items.f_42399_, 400, 2.0F)
                .food(Ingredient.m_204132_(MDTags.SQUID))
                .food(SDTags.ItemTags.TFC_GRAINS)
                .food(Ingredient.m_43929_(MDItems.CAVE_CARROT.get()))
                .food(Food.ONION)
                .food(TFC_VEGETABLES)
                .food(Food.BOILED_EGG)
                .fluid(OILS, 100)
                .build(output)
                .saveFoodData();

        recipe("glow_ink_pasta", MDItems.GLOW_INK_PASTA.get(), Items.f_42399_, 400, 2.0F)
                .food(Food.CALAMARI)
                .food(PASTA)
                .food(SDTags.ItemTags.TFC_FRUITS)
                .nonfood(Ingredient.m_43929_(Items.f_151056_))
                .fluid(OILS, 100)
                .build(output)
                .saveFoodData();

        recipe("glazed_arachnid_limbs", MDBlocks.GLAZED_ARACHNID_LIMBS.get(), Items.f_42399_, 400, 2.0F)
                .food(BAKED_SPIDER_LEG)
                .food(BAKED_SPIDER_LEG)
                .nonfood(SDTags.ItemTags.TFC_SWEETENER)
                .food(SDTags.ItemTags.TFC_GRAINS)
                .food(SDTags.ItemTags.TFC_FRUITS)
                .food(SDTags.ItemTags.TFC_FRUITS)
                .fluid(OILS, 100)
                .build(output)
                .saveFoodData();

        recipe("vegan_steak_and_potatoes", MDItems.VEGAN_STEAK_AND_POTATOES.get(), Items.f_42399_, 300, 1.5F)
                .food(Food.BAKED_POTATO)
                .food(BAKED_CAVE_CARROT)
                .food(Food.ONION)
                .food(SDTags.ItemTags.TFC_GRAINS)
                .fluid(OILS, 100)
                .build(output)
                .saveFoodData();

        recipe("seasoned_arthropods", MDItems.SEASONED_ARTHROPODS.get(), Items.f_42399_, 200, 1.0F)
                .food(Ingredient.m_43929_(MDItems.COOKED_ARTHROPOD.get(), MDItems.CRUNCHY_BAR.get()))
                .food(Ingredient.m_43929_(MDItems.WEIRD_CAVIAR.get()))
                .fluid(OILS, 100)
                .build(output)
                .saveFoodData();

        // The true flag wraps the spider leg as a not-rotten input. Its two arthropods come from
        // foodResult, which attaches a food-copying modifier; the third result is a plain stack.
        cut(Ingredient.m_43929_(MDItems.SPIDER_LEG.get()), true, KNIVES)
                .result(foodResult(MDItems.ARTHROPOD.get(), 2))
                .result(Items.f_42499_, 1)
                .build(output, cuttingId("spider_leg"));

        cut(BAKED_SPIDER_LEG, true, KNIVES)
                .result(foodResult(MDItems.COOKED_ARTHROPOD.get(), 2))
                .result(Items.f_42499_, 1)
                .build(output, cuttingId("baked_spider_leg"));

        cut(Ingredient.m_43929_(MDItems.BAKED_CAVE_CARROT.get()), true, KNIVES)
                .result(foodResult(MDItems.VEGAN_PATTY.get(), 2))
                .build(output, cuttingId("vegan_patty"));

        // The cut always gives 3 calamari carrying copied food data, plus a 50% chance of one more
        // plain calamari, so the expected yield is 3.5. The chance result carries no copy
        // modifier.
        cut(Ingredient.m_43929_(MDItems.SQUID.get()), true, KNIVES)
                .result(foodResult(SDUtils.getTFCFoodItem(Food.CALAMARI), 3))
                .result(chanceResult(SDUtils.getTFCFoodItem(Food.CALAMARI), 1, 0.5F))
                .result(Items.f_42532_, 1)
                .result(chanceResult(Items.f_42532_, 2, 0.5F))
                .build(output, cuttingId("squid"));

        cut(Ingredient.m_43929_(MDItems.GLOW_SQUID.get()), true, KNIVES)
                .result(foodResult(SDUtils.getTFCFoodItem(Food.CALAMARI), 3))
                .result(chanceResult(SDUtils.getTFCFoodItem(Food.CALAMARI), 1, 0.5F))
                .result(Items.f_151056_, 1)
                .result(chanceResult(Items.f_151056_, 2, 0.5F))
                .build(output, cuttingId("glow_squid"));

        cut(Ingredient.m_43929_(MDItems.BAKED_SQUID.get()), true, KNIVES)
                .result(foodResult(MDItems.BAKED_TENTACLES.get(), 3))
                .result(chanceResult(MDItems.BAKED_TENTACLES.get(), 1, 0.5F))
                .build(output, cuttingId("baked_squid"));

        // One TFC calamari cuts into a single tentacle with its food data copied.
        cut(Ingredient.m_43929_(SDUtils.getTFCFoodItem(Food.CALAMARI)), true, KNIVES)
                .result(foodResult(MDItems.TENTACLES.get(), 1))
                .build(output, cuttingId("tentacles"));

        // The false flag leaves the bat wing as a plain ingredient with no rot check. The yield is
        // 1 guaranteed plus 2 at 50%, so 2 are expected.
        cut(Ingredient.m_43929_(MDItems.BAT_WING.get()), false, KNIVES)
                .result(Items.f_42714_, 1)
                .result(chanceResult(Items.f_42714_, 2, 0.5F))
                .build(output, cuttingId("bat_wing"));

        // Shears are the tool here, not knives; the single result is 4 moss.
        cut(Ingredient.m_43929_(Items.f_151016_), false, SHEARS)
                .result(MDItems.MOSS.get(), 4)
                .build(output, cuttingId("moss"));

        // The plain result needs an item, so the block is converted through its own method.
        // chanceResult takes the block directly, because it accepts any ItemLike.
        cut(Ingredient.m_43929_(MDBlocks.WILD_CAVE_CARROTS.get()), false, SHEARS)
                .result(MDBlocks.GOSSYPIUM.get().m_5456_(), 1)
                .result(chanceResult(MDBlocks.GOSSYPIUM.get(), 1, 0.5F))
                .result(MDItems.CAVE_CARROT.get(), 1)
                .result(chanceResult(MDItems.CAVE_CARROT.get(), 2, 0.5F))
                .build(output, cuttingId("wild_cave_carrot"));
    }

    /**
     * Sets the tool first, then chooses the input form: notRotten(ingredient) when the flag is
     * true, ingredient(ingredient) otherwise. The builder is returned for the caller to add
     * results and build.
     */
    private static SDCuttingRecipeBuilder cut(Ingredient ingredient, boolean notRotten, Ingredient tool) {
        final SDCuttingRecipeBuilder builder = SDCuttingRecipeBuilder.cutting().tool(tool);
        return notRotten ? builder.notRotten(ingredient) : builder.ingredient(ingredient);
    }

    /**
     * Wraps the stack in an ItemStackProvider with CopyFoodModifier.INSTANCE and serializes it
     * through SDJsonAdapters. Such a result can then carry food data copied from the cut input,
     * unlike chanceResult.
     */
    private static JsonElement foodResult(ItemLike item, int count) {
        return SDJsonAdapters.writeISP(ItemStackProvider.of(
                new ItemStack(item, count),
                CopyFoodModifier.INSTANCE));
    }

    /**
     * Serializes a plain stack and adds a "chance" property. For example, (item, 2, 0.5F) gives
     * the stack JSON with count 2 plus "chance": 0.5. No food modifier is attached.
     */
    private static JsonObject chanceResult(ItemLike item, int count, float chance) {
        final JsonObject result = SDJsonAdapters.stackToJson(new ItemStack(item, count));
        result.addProperty("chance", chance);
        return result;
    }

    /**
     * Fixes the output count at 1 and reorders the arguments into the generator's order: path,
     * result, count, time, experience, container.
     */
    private SDFoodAndRecipeGenerator.CookingBuilder recipe(
            String path,
            ItemLike result,
            @Nullable ItemLike container,
            int time,
            float experience
    ) {
        return foodAndRecipes.cooking(path, result, 1, time, experience, container);
    }

    /**
     * Entries whose path starts with "raw" or "cut" derive from a TFC food through from,
     * slicedFrom or multipliedFrom with a factor. Those factors line up with the cutting recipes:
     * a spider leg uses factor 2 on shellfish and cuts into 2 arthropods, and a squid uses factor
     * 3 on calamari and cuts into 3 calamari.
     */
    private void saveBaseFoodData() {
        final SDFoodDataProvider food = foodAndRecipes.provider();
        food.newBuilder("raw/cave_carrot").item(MDItems.CAVE_CARROT.get()).from(Food.CARROT).setProtein(0.6).save();
        food.newBuilder("raw/baked_cave_carrot").item(MDItems.BAKED_CAVE_CARROT.get()).from(Food.CARROT).setProtein(0.9).save();
        food.newBuilder("raw/bat_wing").item(MDItems.BAT_WING.get()).slicedFrom(Food.RABBIT, 2).save();
        food.newBuilder("raw/smoked_bat_wing").item(MDItems.SMOKED_BAT_WING.get()).slicedFrom(Food.COOKED_RABBIT, 2).save();
        food.newBuilder("raw/spider_leg").item(MDItems.SPIDER_LEG.get()).multipliedFrom(Food.SHELLFISH, 2).save();
        food.newBuilder("raw/baked_spider_leg").item(MDItems.BAKED_SPIDER_LEG.get()).multipliedFrom(Food.COOKED_SHELLFISH, 2).save();
        food.newBuilder("raw/arthropod").item(MDItems.ARTHROPOD.get()).from(Food.SHELLFISH).save();
        food.newBuilder("raw/cooked_arthropod").item(MDItems.COOKED_ARTHROPOD.get()).from(Food.COOKED_SHELLFISH).save();
        food.newBuilder("raw/silverfish_eggs").item(MDItems.SILVERFISH_EGGS.get()).slicedFrom(Food.COOKED_EGG, 2).save();
        food.newBuilder("raw/squid").item(MDItems.SQUID.get()).multipliedFrom(Food.CALAMARI, 3).save();
        food.newBuilder("raw/glow_squid").item(MDItems.GLOW_SQUID.get()).multipliedFrom(Food.CALAMARI, 3).save();
        food.newBuilder("raw/baked_squid").item(MDItems.BAKED_SQUID.get()).multipliedFrom(Food.COOKED_CALAMARI, 3).save();
        food.newBuilder("raw/tentacles").item(MDItems.TENTACLES.get()).from(Food.CALAMARI).save();
        food.newBuilder("raw/baked_tentacles").item(MDItems.BAKED_TENTACLES.get()).from(Food.COOKED_CALAMARI).save();
        food.newBuilder("cut/moss").item(MDItems.MOSS.get()).slicedFrom(Food.DRIED_SEAWEED, 4).save();
        // The remaining entries name no source food and are only marked "dynamic".
        food.newBuilder("cut/vegan_patty").item(MDItems.VEGAN_PATTY.get()).type("dynamic").save();
        food.newBuilder("servings/fake_meatloaf").item(MDItems.PLATE_OF_FAKE_MEATLOAF.get()).type("dynamic").save();
        food.newBuilder("servings/stuffed_squid").item(MDItems.BOWL_OF_STUFFED_SQUID.get()).type("dynamic").save();
        food.newBuilder("servings/glazed_arachnid_limbs").item(MDItems.PLATE_OF_GLAZED_ARACHNID_LIMBS.get()).type("dynamic").save();
        food.newBuilder("vegan_hamburger").item(MDItems.VEGAN_HAMBURGER.get()).type("dynamic").save();
        food.newBuilder("vegan_wrap").item(MDItems.VEGAN_WRAP.get()).type("dynamic").save();
        food.newBuilder("cave_hamburger").item(MDItems.CAVE_HAMBURGER.get()).type("dynamic").save();
        food.newBuilder("insect_sandwich").item(MDItems.INSECT_SANDWICH.get()).type("dynamic").save();
        food.newBuilder("insect_wrap").item(MDItems.INSECT_WRAP.get()).type("dynamic").save();
        food.newBuilder("squid_sandwich").item(MDItems.SQUID_SANDWICH.get()).type("dynamic").save();
        food.newBuilder("cup/cave_soup").item(MDItems.CAVE_SOUP_CUP.get()).type("dynamic").save();
        food.newBuilder("cup/chicken_soup").item(MDItems.CHICKEN_SOUP_CUP.get()).type("dynamic").save();
    }

    /**
     * Each shapeless chain takes a path, a result and a count; requires may also give how many of
     * an ingredient are needed.
     */
    private void saveIngredientRecipes(Consumer<FinishedRecipe> output) {
        // One of the plain container item plus three not-rotten silverfish eggs make one weird
        // caviar.
        foodAndRecipes.craftingShapeless("weird_caviar", MDItems.WEIRD_CAVIAR.get(), 1)
                .requires(Items.f_42399_)
                .requires(NotRottenIngredient.of(SILVERFISH_EGGS), 3)
                .build(output)
                .saveFoodData();

        // Seven ingredients make 4 crunchy bars: 3 cooked arthropods, 1 cooked arthropod or egg,
        // and 3 eggs, all checked as not rotten.
        foodAndRecipes.craftingShapeless("crunchy_bar", MDItems.CRUNCHY_BAR.get(), 4)
                .requires(NotRottenIngredient.of(COOKED_ARTHROPOD), 3)
                .requires(NotRottenIngredient.of(COOKED_ARTHROPOD_OR_EGGS))
                .requires(NotRottenIngredient.of(SILVERFISH_EGGS), 3)
                .build(output)
                .saveFoodData();
    }

    /**
     * Only the food inputs are wrapped with fresh; the wooden rod tag is passed as is.
     */
    private void saveAssemblyRecipes(Consumer<FinishedRecipe> output) {
        foodAndRecipes.craftingShapeless("improvised_barbecue_stick", MDItems.IMPROVISED_BARBECUE_STICK.get(), 1)
                .requires(fresh(BAKED_CAVE_CARROT))
                .requires(fresh(Ingredient.m_43929_(SDUtils.getTFCFoodItem(Food.ONION))))
                .requires(fresh(Ingredient.m_43929_(MDItems.SMOKED_BAT_WING.get())))
                .requires(Tags.Items.RODS_WOODEN)
                .build(output)
                .saveFoodData();

        foodAndRecipes.craftingShapeless("tentacles_on_a_stick", MDItems.TENTACLES_ON_A_STICK.get(), 1)
                .requires(Tags.Items.RODS_WOODEN)
                .requires(fresh(COOKED_TENTACLES), 2)
                .build(output)
                .saveFoodData();
    }

    private void saveEffectFoodRecipes(Consumer<FinishedRecipe> output) {
        foodAndRecipes.craftingShapeless("copper_carrot", MDItems.COPPER_CARROT.get(), 1)
                .requires(fresh(Ingredient.m_43929_(MDItems.CAVE_CARROT.get())))
                .requires(MDTFCItems.COPPER_LEAF.get())
                .build(output)
                .saveFoodData();

        // Cooking with output count 2; the sweetener goes through nonfood() while the bars and
        // grain go through food().
        foodAndRecipes.cooking("nutritional_bar", MDItems.NUTRITIONAL_BAR.get(), 2, 200, 1.0F, null)
                .food(MDItems.CRUNCHY_BAR.get())
                .food(MDItems.CRUNCHY_BAR.get())
                .food(SDTags.ItemTags.TFC_GRAINS)
                .nonfood(SDTags.ItemTags.TFC_SWEETENER)
                .build(output)
                .saveFoodData();

        // Only the nutritional bar is checked as not rotten; the gold flake is a plain input.
        foodAndRecipes.craftingShapeless("golden_nutritional_bar", MDItems.GOLDEN_NUTRITIONAL_BAR.get(), 1)
                .requires(fresh(Ingredient.m_43929_(MDItems.NUTRITIONAL_BAR.get())))
                .requires(SDItems.GOLD_FLAKE.get())
                .build(output)
                .saveFoodData();
    }

    private void saveUtilityRecipes(Consumer<FinishedRecipe> output) {
        // Built with the vanilla shaped builder rather than the generator, so no food data is
        // saved for the basket. The three rows place X four times and Y three times. X is the
        // wooden rod tag, and Y is the same item used for the "has_cobweb" unlock criterion. The
        // recipe is saved under <modid>:crafting/sticky_basket.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.DECORATIONS, MDBlocks.STICKY_BASKET.get())
                .m_126130_("X X")
                .m_126130_("Y Y")
                .m_126130_("XYX")
                .m_206416_('X', Tags.Items.RODS_WOODEN)
                .m_126127_('Y', Items.f_41863_)
                .m_126132_("has_cobweb", m_125977_(Items.f_41863_))
                .m_126140_(output, new ResourceLocation(modid, "crafting/sticky_basket"));
    }

    /**
     * Same result as NotRottenIngredient.of; a short name for the recipe chains.
     */
    private static Ingredient fresh(Ingredient ingredient) {
        return NotRottenIngredient.of(ingredient);
    }

    /**
     * For example, cuttingId("squid") gives <modid>:cutting/squid, so each cutting recipe in this
     * class needs its own path to keep the ids unique.
     */
    private ResourceLocation cuttingId(String path) {
        return new ResourceLocation(modid, "cutting/" + path);
    }
}
