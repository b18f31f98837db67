// Stand-in for Registrate's BlockEntry as Miner's Delight repacks it.
package com.sammy.minersdelight.repack.registrate.util.entry;

import net.minecraft.world.level.block.*;
import net.minecraftforge.registries.*;

public class BlockEntry<T extends Block> extends ItemEntry<T> {
    public BlockEntry(RegistryObject<T> entry) { super(entry); }
}
