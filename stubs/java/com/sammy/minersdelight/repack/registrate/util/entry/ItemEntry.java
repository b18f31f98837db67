// Stand-in for Registrate's ItemEntry as Miner's Delight repacks it.
package com.sammy.minersdelight.repack.registrate.util.entry;

import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.*;

public class ItemEntry<T extends ItemLike> implements Supplier<T> {
    private final RegistryObject<T> entry;
    public ItemEntry(RegistryObject<T> entry) { this.entry = entry; }
    public T get() { return entry.get(); }
    public ResourceLocation getId() { return entry.getId(); }
    public ItemStack asStack() { return new ItemStack(get()); }
}
