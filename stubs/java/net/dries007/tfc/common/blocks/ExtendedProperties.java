// Stand-in for TFC's ExtendedProperties.
package net.dries007.tfc.common.blocks;

import java.util.function.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.*;

public class ExtendedProperties extends Properties {
    private Supplier<? extends BlockEntityType<?>> blockEntity;
    private BlockEntityTicker<?> serverTicker;
    private ExtendedProperties with(Object changed) { return this; }
    public static ExtendedProperties of(MapColor color) { return (ExtendedProperties) new ExtendedProperties().mapColor(color); }
    public BlockEntityType<?> blockEntity() { return blockEntity.get(); }
    public BlockEntityTicker<?> serverTicker() { return serverTicker; }
    public ExtendedProperties noCollission() { return with(super.noCollission()); }
    public ExtendedProperties randomTicks() { return with(super.randomTicks()); }
    public ExtendedProperties strength(float strength) { return with(super.strength(strength)); }
    public ExtendedProperties sound(SoundType sound) { return with(super.sound(sound)); }
    /**
     * Both numbers are dropped in this stub, while TFC's ExtendedProperties stores them as the
     * block's flammability and fire spread speed.
     */
    public ExtendedProperties flammable(int flammability, int fireSpreadSpeed) { return this; }
    public ExtendedProperties blockEntity(Supplier<? extends BlockEntityType<?>> type) { return with(blockEntity = type); }
    public <T extends BlockEntity> ExtendedProperties serverTicks(BlockEntityTicker<T> ticker) { return with(serverTicker = ticker); }
}
