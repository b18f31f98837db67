/*
 * Generates data-pack JSON for TFC-style processing of Miner's Delight items. It writes seven
 * heating recipes, each turning a raw item into its cooked form at temperature 200. It also writes
 * one item-heat entry covering every heating input and result, two copper anvil recipes, and one
 * shapeless crafting recipe wrapped in a TFC input-damaging type. Recipe files and heat files use
 * separate path providers. Every write future goes into one list, which is combined into the
 * returned future.
 */
package com.qualanex.minersdelighttfc.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sammy.minersdelight.setup.MDBlocks;
import com.sammy.minersdelight.setup.MDItems;
import com.qualanex.minersdelighttfc.MinersDelightTFC;
import com.qualanex.minersdelighttfc.registry.MDTFCItems;
import com.qualanex.survivorsdelight.data.recipe.builder.SDJsonAdapters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import net.dries007.tfc.common.items.TFCItems;
import net.dries007.tfc.common.recipes.ingredients.NotRottenIngredient;
import net.dries007.tfc.common.recipes.outputs.CopyFoodModifier;
import net.dries007.tfc.common.recipes.outputs.ItemStackProvider;
import net.dries007.tfc.util.Metal;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public final class MDTFCProcessingRecipeProvider implements DataProvider {
    private final PackOutput.PathProvider recipes;
    private final PackOutput.PathProvider heats;

    public MDTFCProcessingRecipeProvider(PackOutput output) {
        // Recipe files go under "recipes" and heat data under "tfc/item_heats", both in the
        // data-pack target.
        this.recipes = output.m_245269_(PackOutput.Target.DATA_PACK, "recipes");
        this.heats = output.m_245269_(PackOutput.Target.DATA_PACK, "tfc/item_heats");
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        List<CompletableFuture<?>> saves = new ArrayList<>();
        // Each entry's path becomes the recipe file name under "heating/". Squid and glow squid
        // both produce baked squid, so that result appears twice.
        List<Heating> heating = List.of(
                new Heating("cave_carrot", MDItems.CAVE_CARROT.get(), MDItems.BAKED_CAVE_CARROT.get()),
                new Heating("bat_wing", MDItems.BAT_WING.get(), MDItems.SMOKED_BAT_WING.get()),
                new Heating("spider_leg", MDItems.SPIDER_LEG.get(), MDItems.BAKED_SPIDER_LEG.get()),
                new Heating("arthropod", MDItems.ARTHROPOD.get(), MDItems.COOKED_ARTHROPOD.get()),
                new Heating("squid", MDItems.SQUID.get(), MDItems.BAKED_SQUID.get()),
                new Heating("glow_squid_to_baked_squid", MDItems.GLOW_SQUID.get(), MDItems.BAKED_SQUID.get()),
                new Heating("tentacles", MDItems.TENTACLES.get(), MDItems.BAKED_TENTACLES.get())
        );

        for (Heating entry : heating) {
            JsonObject json = new JsonObject();
            json.addProperty("type", "tfc:heating");
            // The single input is wrapped in TFC's NotRottenIngredient before it is serialized.
            json.add("ingredient", NotRottenIngredient.of(Ingredient.m_43929_(entry.input())).toJson());
            // The result is a one-item stack provider carrying CopyFoodModifier, converted to JSON
            // through SDJsonAdapters.
            json.add("result_item", SDJsonAdapters.writeISP(
                    ItemStackProvider.of(new ItemStack(entry.result()), CopyFoodModifier.INSTANCE)));
            json.addProperty("temperature", 200);
            // For example, the glow squid entry is written to heating/glow_squid_to_baked_squid in
            // this mod's namespace.
            saves.add(DataProvider.m_253162_(cache, json, recipes.m_245731_(MinersDelightTFC.id("heating/" + entry.path()))));
        }

        JsonObject heat = new JsonObject();
        // The flatMap yields 14 items, an input and a result for each of the seven entries. The
        // distinct call drops the repeated baked squid, which leaves 13 items in one ingredient.
        heat.add("ingredient", Ingredient.m_43929_(heating.stream().flatMap(entry -> Stream.of(entry.input(), entry.result()))
                .distinct().toArray(ItemLike[]::new)).m_43942_());
        // All 13 items share this single heat capacity of 1.0 in the basic_ingredients file.
        heat.addProperty("heat_capacity", 1.0D);
        saves.add(DataProvider.m_253162_(cache, heat, heats.m_245731_(MinersDelightTFC.id("basic_ingredients"))));

        JsonObject pot = new JsonObject();
        pot.addProperty("type", "tfc:anvil");
        // This recipe turns a copper double sheet into the copper pot block item at tier 1, with
        // three bend rules that cover the last three hits.
        pot.add("input", Ingredient.m_43929_(TFCItems.METAL_ITEMS.get(Metal.Default.COPPER).get(Metal.ItemType.DOUBLE_SHEET).get()).m_43942_());
        pot.add("result", SDJsonAdapters.stackToJson(new ItemStack(MDBlocks.COPPER_POT.get())));
        pot.addProperty("tier", 1);
        JsonArray potRules = new JsonArray();
        potRules.add("bend_last");
        potRules.add("bend_second_last");
        potRules.add("bend_third_last");
        pot.add("rules", potRules);
        saves.add(DataProvider.m_253162_(cache, pot, recipes.m_245731_(MinersDelightTFC.id("anvil/copper_pot"))));

        JsonObject leaf = new JsonObject();
        leaf.addProperty("type", "tfc:anvil");
        // This recipe turns one copper ingot into four copper leaf at tier 0, with draw rules
        // covering the last three hits.
        leaf.add("input", Ingredient.m_43929_(TFCItems.METAL_ITEMS.get(Metal.Default.COPPER).get(Metal.ItemType.INGOT).get()).m_43942_());
        leaf.add("result", SDJsonAdapters.stackToJson(new ItemStack(MDTFCItems.COPPER_LEAF.get(), 4)));
        leaf.addProperty("tier", 0);
        JsonArray leafRules = new JsonArray();
        leafRules.add("draw_third_last");
        leafRules.add("draw_second_last");
        leafRules.add("draw_last");
        leaf.add("rules", leafRules);
        // The forging bonus is disabled for this output.
        leaf.addProperty("apply_forging_bonus", false);
        saves.add(DataProvider.m_253162_(cache, leaf, recipes.m_245731_(MinersDelightTFC.id("anvil/copper_leaf"))));

        JsonObject spinning = new JsonObject();
        // The outer TFC type holds a vanilla shapeless recipe under "recipe"; the spindle and the
        // gossypium are its only two ingredients.
        spinning.addProperty("type", "tfc:damage_inputs_shapeless_crafting");
        JsonObject inner = new JsonObject();
        inner.addProperty("type", "minecraft:crafting_shapeless");
        JsonArray ingredients = new JsonArray();
        ingredients.add(Ingredient.m_43929_(TFCItems.SPINDLE.get()).m_43942_());
        ingredients.add(Ingredient.m_43929_(MDBlocks.GOSSYPIUM.get()).m_43942_());
        inner.add("ingredients", ingredients);
        // The crafting result is a stack of 2.
        inner.add("result", SDJsonAdapters.stackToJson(new ItemStack(Items.f_42401_, 2)));
        spinning.add("recipe", inner);
        saves.add(DataProvider.m_253162_(cache, spinning, recipes.m_245731_(MinersDelightTFC.id("crafting/string_from_gossypium"))));

        return CompletableFuture.allOf(saves.toArray(CompletableFuture[]::new));
    }

    /**
     * Holds the file-name suffix, the raw input and the cooked result for one heating recipe.
     */
    private record Heating(String path, ItemLike input, ItemLike result) {}

    @Override
    public String m_6055_() { return "Miner's Delight TFC heating, metalworking and spinning"; }
}
