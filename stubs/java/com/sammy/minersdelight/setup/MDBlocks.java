// Stand-in for Miner's Delight's MDBlocks.
package com.sammy.minersdelight.setup;

import java.util.function.*;
import com.sammy.minersdelight.content.block.copper_pot.*;
import com.sammy.minersdelight.repack.registrate.util.entry.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraftforge.common.extensions.*;
import net.minecraftforge.registries.*;

public class MDBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "miners_delight");
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "miners_delight");
    public static final DeferredRegister<MenuType<?>> MENU_TYPES = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "miners_delight");
    public static final BlockEntry<CopperPotBlock> COPPER_POT = block("copper_pot", () -> new CopperPotBlock(Properties.of()));
    public static final BlockEntry<Block> STUFFED_SQUID = block("stuffed_squid"), FAKE_MEATLOAF = block("fake_meatloaf"), GLAZED_ARACHNID_LIMBS = block("glazed_arachnid_limbs");
    public static final BlockEntry<Block> GOSSYPIUM = block("gossypium"), STICKY_BASKET = block("sticky_basket"), WILD_CAVE_CARROTS = block("wild_cave_carrots");
    public static final RegistryObject<BlockEntityType<CopperPotBlockEntity>> COPPER_POT_BLOCK_ENTITY = BLOCK_ENTITY_TYPES.register("copper_pot", () -> BlockEntityType.of(CopperPotBlockEntity::new, COPPER_POT.get()));
    public static final RegistryObject<MenuType<CopperPotMenu>> COPPER_POT_MENU = MENU_TYPES.register("copper_pot", () -> IForgeMenuType.create(CopperPotMenu::new));
    static BlockEntry<Block> block(String name) { return block(name, () -> new Block(Properties.of())); }

    static <T extends Block> BlockEntry<T> block(String name, Supplier<T> block) {
        RegistryObject<T> entry = BLOCKS.register(name, block);
        MDItems.ITEMS.register(name, () -> new BlockItem(entry.get(), new Item.Properties()));
        return new BlockEntry<>(entry);
    }
}
