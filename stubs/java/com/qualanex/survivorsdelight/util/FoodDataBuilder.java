// Stand-in for Survivor's Delight's FoodDataBuilder.
package com.qualanex.survivorsdelight.util;

import net.dries007.tfc.common.capabilities.food.*;

public class FoodDataBuilder {
    private static final String[] KEYS = {"hunger", "water", "saturation", "grain", "fruit", "vegetables", "protein", "dairy", "decay_modifier"};
    private final float[] v;
    private FoodDataBuilder(float... v) { this.v = v; }
    public static FoodDataBuilder from(FoodData d) { return new FoodDataBuilder(d.hunger(), d.water(), d.saturation(), d.grain(), d.fruit(), d.vegetables(), d.protein(), d.dairy(), d.decayModifier()); }
    public FoodDataBuilder protein(float protein) { v[6] = protein; return this; }
    public FoodData build() { return new FoodData(Math.round(v[0]), v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8]); }

    public FoodDataBuilder mul(float factor) {
        for (int i = 0; i < 8; i++) v[i] *= factor;
        return this;
    }

    public FoodDataBuilder add(FoodData data) {
        float[] o = from(data).v;
        for (int i = 0; i < 8; i++) v[i] += o[i];
        v[8] = Math.max(v[8], o[8]);
        return this;
    }

    public com.google.gson.JsonObject write(com.google.gson.JsonObject json) {
        for (int i = 0; i < 9; i++) json.addProperty(KEYS[i], i == 0 ? (Number) Math.round(v[0]) : v[i]);
        return json;
    }
}
