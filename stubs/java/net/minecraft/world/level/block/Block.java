// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraftforge.registries.*;

public class Block extends BlockBehaviour implements ItemLike {
    protected final BlockBehaviour.Properties properties;
    private final BlockState defaultState;

    public Block(BlockBehaviour.Properties properties) {
        this.properties = properties;
        StateDefinition.Builder builder = new StateDefinition.Builder();
        createBlockStateDefinition(builder);
        Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
        builder.getProperties().forEach(property -> values.put(property, property.getPossibleValues().get(0)));
        this.defaultState = new BlockState(this, values);
    }

    protected void createBlockStateDefinition(StateDefinition.Builder builder) {
    }

    public final BlockState defaultBlockState() { return defaultState; }
    public boolean isAir() { return false; }
    public boolean hasCollision() { return properties.hasCollision; }

    /**
     * Scans every registered item on each call; Minecraft caches the block-to-item lookup.
     */
    public Item m_5456_() {
        for (Item item : ForgeRegistries.ITEMS.getValues())
            if (item instanceof BlockItem blockItem && blockItem.getBlock() == this) return item;
        return Items.AIR;
    }

    public String toString() { return "Block{" + ForgeRegistries.BLOCKS.getKey(this) + "}"; }
}
