/*
 * Writes item tags under the tfc namespace that place Miner's Delight foods in TFC's food
 * categories. Five fixed id lists are combined into eight tags, and one helper writes each tag
 * with replace set to false.
 */
package com.qualanex.minersdelighttfc.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sammy.minersdelight.setup.MDItems;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;

public final class MDTFCFoodTagsProvider implements DataProvider {
    /**
     * Holds six raw meat ids; the cooked list below has five.
     */
    private static final List<ResourceLocation> RAW_MEATS = List.of(MDItems.BAT_WING.getId(), MDItems.SPIDER_LEG.getId(),
            MDItems.ARTHROPOD.getId(), MDItems.SQUID.getId(), MDItems.GLOW_SQUID.getId(), MDItems.TENTACLES.getId());
    private static final List<ResourceLocation> COOKED_MEATS = List.of(MDItems.SMOKED_BAT_WING.getId(),
            MDItems.BAKED_SPIDER_LEG.getId(), MDItems.COOKED_ARTHROPOD.getId(), MDItems.BAKED_SQUID.getId(),
            MDItems.BAKED_TENTACLES.getId());
    private static final List<ResourceLocation> VEGETABLES = List.of(MDItems.CAVE_CARROT.getId(),
            MDItems.BAKED_CAVE_CARROT.getId(), MDItems.VEGAN_PATTY.getId(), MDItems.MOSS.getId());
    private static final List<ResourceLocation> SALAD_INGREDIENTS = List.of(MDItems.SILVERFISH_EGGS.getId(),
            MDItems.CRUNCHY_BAR.getId());
    /**
     * Takes the salad ingredients plus weird caviar, so every salad ingredient is also in the soup
     * and sandwich tags.
     */
    private static final List<ResourceLocation> OTHER_INGREDIENTS = Stream.concat(SALAD_INGREDIENTS.stream(),
            Stream.of(MDItems.WEIRD_CAVIAR.getId())).toList();
    private final PackOutput.PathProvider tags;

    public MDTFCFoodTagsProvider(PackOutput output) {
        // Tags are written to the items tag folder of the data pack output.
        this.tags = output.m_245269_(PackOutput.Target.DATA_PACK, "tags/items");
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput output) {
        List<CompletableFuture<?>> writes = new ArrayList<>();
        save(output, writes, "foods/raw_meats", RAW_MEATS);
        save(output, writes, "foods/cooked_meats", COOKED_MEATS);
        // meats is raw plus cooked: 6 + 5 = 11 ids.
        save(output, writes, "foods/meats", Stream.concat(RAW_MEATS.stream(), COOKED_MEATS.stream()).toList());
        save(output, writes, "foods/vegetables", VEGETABLES);
        // foods joins all four lists: 6 + 5 + 4 + 3 = 18 ids.
        save(output, writes, "foods", List.of(RAW_MEATS, COOKED_MEATS, VEGETABLES, OTHER_INGREDIENTS).stream()
                .flatMap(Collection::stream).toList());
        save(output, writes, "foods/usable_in_soup", OTHER_INGREDIENTS);
        save(output, writes, "foods/usable_in_salad", SALAD_INGREDIENTS);
        // The sandwich tag adds arthropod meat to the three other ingredients, so arthropod
        // appears in both raw_meats and usable_in_sandwich.
        save(output, writes, "foods/usable_in_sandwich",
                Stream.concat(OTHER_INGREDIENTS.stream(), Stream.of(MDItems.ARTHROPOD.getId())).toList());
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    private void save(CachedOutput output, List<CompletableFuture<?>> writes, String path,
                      List<ResourceLocation> items) {
        JsonObject tag = new JsonObject();
        // With replace false, these values merge into any existing tag with the same id instead of
        // overwriting it.
        tag.addProperty("replace", false);
        JsonArray values = new JsonArray();
        items.forEach(item -> values.add(item.toString()));
        tag.add("values", values);
        // Each tag goes to tfc:<path>, so foods/vegetables becomes tfc:foods/vegetables, and its
        // write future joins the shared list.
        writes.add(DataProvider.m_253162_(output, tag,
                tags.m_245731_(new ResourceLocation("tfc", path))));
    }

    @Override
    public String m_6055_() {
        return "Miner's Delight TFC food ingredient tags";
    }
}
