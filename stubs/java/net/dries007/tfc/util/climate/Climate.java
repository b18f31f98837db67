// Stand-in for TFC's Climate.
package net.dries007.tfc.util.climate;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;

public final class Climate {
    private static final Map<Level, Float> TEMPERATURES = new WeakHashMap<>();
    /**
     * The position is ignored in this stub and the default is 15, while TFC works out temperature
     * for each position and time.
     */
    public static float getTemperature(Level level, BlockPos pos) { return TEMPERATURES.getOrDefault(level, 15f); }
    public static void setTemperature(Level level, float temperature) { TEMPERATURES.put(level, temperature); }

    public record Range(float min, float max) {
        public boolean contains(float temperature) { return temperature >= min && temperature <= max; }
    }
}
