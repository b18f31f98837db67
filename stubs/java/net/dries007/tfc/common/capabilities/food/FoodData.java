// Stand-in for TFC's FoodData.
package net.dries007.tfc.common.capabilities.food;

import net.minecraft.nbt.*;

public record FoodData(int hunger, float water, float saturation, float grain, float fruit, float vegetables, float protein, float dairy, float decayModifier) {
    public static final FoodData EMPTY = of(new float[9]);
    public static FoodData of(float... v) { return new FoodData((int) v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8]); }

    /**
     * Stores each value under its index "0" to "8", unlike TFC, which uses named keys.
     */
    public CompoundTag write() {
        CompoundTag tag = new CompoundTag();
        float[] v = {hunger, water, saturation, grain, fruit, vegetables, protein, dairy, decayModifier};
        for (int i = 0; i < 9; i++) tag.putFloat("" + i, v[i]);
        return tag;
    }

    public static FoodData read(CompoundTag tag) {
        float[] v = new float[9];
        for (int i = 0; i < 9; i++) v[i] = tag.getFloat("" + i);
        return of(v);
    }
}
