// Stand-in for TFC's DeadCropBlock.
package net.dries007.tfc.common.blocks.crop;

import net.dries007.tfc.common.blocks.*;
import net.minecraft.world.level.block.*;

public class DeadCropBlock extends Block {
    public DeadCropBlock(ExtendedProperties properties, Crop crop) { super(properties); }
}
