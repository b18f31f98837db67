/*
 * Registers this mod's data providers with the generator, grouped by whether the run includes
 * server data, client assets or both.
 */
package com.qualanex.minersdelighttfc.data;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraftforge.data.event.GatherDataEvent;

public final class DataGenerators {

    private DataGenerators() {}

    public static void gatherData(GatherDataEvent event) {
        DataGenerator gen = event.getGenerator();
        PackOutput out = gen.getPackOutput();
        // The copper cup provider is added when either side is requested, and it gets both flags
        // to decide what to write.
        gen.addProvider(event.includeServer() || event.includeClient(),
                new MDTFCCopperCupDataProvider(out, event.includeServer(), event.includeClient()));
        gen.addProvider(event.includeServer(), new MDTFCFoodTagsProvider(out));
        gen.addProvider(event.includeClient(), new MDTFCMealModelProvider(out));
        gen.addProvider(event.includeClient(), new MDTFCBookEnUsProvider(out));
        gen.addProvider(event.includeClient(), new MDTFCBookZhTwProvider(out));
        if (event.includeServer()) {
            gen.addProvider(true, new MDTFCPiercingLootProvider(out));
            // There is one provider per namespace, so recipes under both minersdelight and
            // miners_delight get disabled.
            gen.addProvider(true, new MDTFCDisabledRecipesProvider(out, "minersdelight"));
            gen.addProvider(true, new MDTFCDisabledRecipesProvider(out, "miners_delight"));
            gen.addProvider(true, new MDTFCProcessingRecipeProvider(out));
            // The cooking recipe provider registers itself through its own gatherData with the
            // event and this mod's namespace, not through addProvider here.
            MDTFCCookingRecipeProvider.gatherData(event, "minersdelighttfc");
        }
    }
}
