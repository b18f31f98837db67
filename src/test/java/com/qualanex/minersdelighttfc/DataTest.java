/*
 * Runs data generation into a JUnit temp folder and checks chosen values in the JSON it writes. A
 * second test checks that generation fails with a knife loot error once a moss loot modifier is
 * placed in miners_delight's files.
 */
package com.qualanex.minersdelighttfc;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import java.nio.file.*;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.loading.FMLLoader;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataTest extends GameTest {
    /**
     * Path prefixes: D is the mod's data root, R its recipes, A its assets, B TFC's field guide
     * book, and L miners_delight's loot modifiers.
     */
    static final String D = "data/minersdelighttfc/", R = D + "recipes/", A = "assets/minersdelighttfc/",
            B = "assets/tfc/patchouli_books/field_guide/", L = "data/miners_delight/loot_modifiers/";
    @TempDir
    Path d;

    /**
     * spec has three parts split on spaces: the file path without .json, a dot path whose numeric
     * parts index arrays, and the expected JSON, so expected values cannot hold spaces; for
     * example pages.1.recipe reads key pages, then element 1, then key recipe. A missing key
     * leaves null, which fails the assert or throws on the next step.
     */
    void is(String spec) throws Exception {
        String[] t = spec.split(" ");
        var e = JsonParser.parseString(Files.readString(d.resolve(t[0] + ".json")));
        for (String k : t[1].split("\\.")) e = e.isJsonArray() ? e.getAsJsonArray().get(Integer.parseInt(k)) : e.getAsJsonObject().get(k);
        assertEquals(JsonParser.parseString(t[2]), e, spec);
    }

    @Test
    void generates() throws Exception {
        FMLLoader.runData(d);
        is(R + "anvil/copper_cup result.item 'minersdelighttfc:copper_cup'");
        is(A + "models/item/copper_cup textures.fluid 'minersdelighttfc:item/copper_cup_fluid'");
        is("data/tfc/tags/items/foods/usable_in_sandwich values.3 'miners_delight:arthropod'");
        is(A + "meal_models/squid_sandwich model 'miners_delight:item/squid_sandwich'");
        is(B + "en_us/entries/minersdelighttfc/copper_cup pages.1.recipe 'minersdelighttfc:anvil/copper_cup'");
        is(B + "zh_tw/categories/miners_delight_tfc sortnum 11");
        is(B + "zh_tw/entries/minersdelighttfc/cave_carrot pages.5.title '烤洞穴胡蘿蔔'");
        is(L + "squid conditions [{condition:'minersdelighttfc:piercing_damage'}]");
        is(L + "bat_wing conditions.0 {condition:'minecraft:alternative',terms:[{condition:'minersdelighttfc:piercing_damage'},{condition:'minecraft:killed_by_player'}]}");
        // The moss loot modifier must not be generated.
        assertFalse(Files.exists(d.resolve(L + "moss.json")));
        Path s = Path.of("stubs/resources");
        // Every recipe JSON under stubs/resources must come out at the same relative path with a
        // single forge:false condition.
        for (Path f : Files.walk(s).filter(f -> f.toString().matches(".*/recipes/.*json")).toList())
            is(s.relativize(f).toString().replace(".json", " conditions [{type:'forge:false'}]"));
        is(R + "heating/squid result_item.stack.item 'miners_delight:baked_squid'");
        is(D + "tfc/item_heats/basic_ingredients ingredient.12.item 'miners_delight:baked_tentacles'");
        is(R + "anvil/copper_pot input.item 'tfc:metal/double_sheet/copper'");
        is(R + "anvil/copper_leaf result.count 4");
        is(R + "crafting/string_from_gossypium recipe.result.count 2");
        is(R + "cooking/pasta_with_veggieballs fluid {ingredient:{tag:'survivorsdelight:cooking_oils'},amount:100}");
        is(R + "cooking/fake_meatloaf container.item 'minecraft:bowl'");
        is(D + "tfc/food_items/raw/cave_carrot protein 0.6");
        is(R + "cutting/squid result.0.stack {item:'tfc:food/calamari',count:3}");
        is(R + "crafting/sticky_basket key.Y.item 'minecraft:cobweb'");
    }

    @Test
    void noKnifeLootFails() throws Exception {
        var m = ModList.get();
        Path root = m.getModFileById("miners_delight").getFile().root();
        // A moss.json from the real miners_delight files is copied into the temp folder, and the
        // mod is pointed there so generation reads it.
        Files.copy(root.resolve(L + "moss.json"), Files.createDirectories(d.resolve(L)).resolve("moss.json"));
        m.addMod("miners_delight", d);
        try {
            // Generation into subfolder o must fail with a CompletionException whose message
            // mentions knife loot.
            assertTrue(assertThrows(java.util.concurrent.CompletionException.class, () -> FMLLoader.runData(d.resolve("o"))).getMessage().contains("knife loot"));
        } finally {
            // Puts the real root back, even if the assert fails, so later tests read the real
            // files.
            m.addMod("miners_delight", root);
        }
    }
}
