// Stand-in for TFC's Crop.
package net.dries007.tfc.common.blocks.crop;

import java.util.function.*;
import net.dries007.tfc.util.climate.Climate.Range;

public enum Crop {
    CARROT;
    public NutrientType getPrimaryNutrient() { return NutrientType.POTASSIUM; }
    public Supplier<Range> getClimateRange() { return () -> new Range(4, 30); }
    public enum NutrientType { NITROGEN, PHOSPHOROUS, POTASSIUM }
}
