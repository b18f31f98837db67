// Stand-in for TFC's TFCBlockStateProperties.
package net.dries007.tfc.common.blocks;

import net.minecraft.world.level.block.state.properties.*;

public final class TFCBlockStateProperties {
    public static IntegerProperty getAgeProperty(int max) { return IntegerProperty.create("age", 0, max); }
}
