/*
 * Registers the mod's blocks, items, menu types, data generators and two loot conditions on the
 * mod event bus when the loader builds this class. Client-only hooks are attached only on the
 * client distribution. During common setup it sets up networking. It then widens two block entity
 * types: TFC's crop entity also accepts the cave carrot, and the decaying feast entity accepts
 * three Miner's Delight feast blocks.
 */
package com.qualanex.minersdelighttfc;

import com.mojang.logging.LogUtils;
import com.sammy.minersdelight.setup.MDBlocks;
import com.qualanex.minersdelighttfc.client.ClientSetup;
import com.qualanex.minersdelighttfc.data.DataGenerators;
import com.qualanex.minersdelighttfc.loot.NoSkyLightCondition;
import com.qualanex.minersdelighttfc.loot.PiercingDamageCondition;
import com.qualanex.minersdelighttfc.network.MDTFCNetwork;
import com.qualanex.minersdelighttfc.registry.MDTFCBlocks;
import com.qualanex.minersdelighttfc.registry.MDTFCItems;
import com.qualanex.minersdelighttfc.registry.MDTFCMenuTypes;
import com.qualanex.survivorsdelight.mixin.BlockEntityTypeAccessor;
import com.qualanex.survivorsdelight.registry.SDBlockEntityTypes;

import java.util.HashSet;
import java.util.Set;

import net.dries007.tfc.common.blockentities.TFCBlockEntities;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.slf4j.Logger;

@Mod(MinersDelightTFC.MOD_ID)
public final class MinersDelightTFC {
    public static final String MOD_ID = "minersdelighttfc";
    public static final Logger LOGGER = LogUtils.getLogger();
    
    public MinersDelightTFC() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        
        MDTFCBlocks.register(modBus);
        MDTFCItems.register(modBus);
        MDTFCMenuTypes.register(modBus);
        modBus.addListener(DataGenerators::gatherData);
        modBus.addListener(this::commonSetup);
        modBus.addListener(NoSkyLightCondition::register);
        modBus.addListener(PiercingDamageCondition::register);
        
        // Guarding on the distribution keeps a dedicated server from ever reaching the ClientSetup
        // listeners.
        if (FMLEnvironment.dist.isClient()) {
            modBus.addListener(ClientSetup::setup);
            modBus.addListener(ClientSetup::registerItemColors);
            MinecraftForge.EVENT_BUS.addListener(ClientSetup::addFluidButton);
        }
    }
    
    private void commonSetup(final FMLCommonSetupEvent event) {
        MDTFCNetwork.onCommonSetup(event);
        // enqueueWork defers these edits to the main thread, because setup events run in parallel
        // across mods.
        event.enqueueWork(() -> {
            // Let the TFC crop block entity accept the cave carrot
            BlockEntityTypeAccessor cropAccessor = (BlockEntityTypeAccessor) TFCBlockEntities.CROP.get();
            // Copying into a HashSet allows the add whether or not the stored set is mutable;
            // adding a block that is already present changes nothing. Set.copyOf then stores an
            // immutable set back.
            Set<Block> crops = new HashSet<>(cropAccessor.getValidBlocks());
            crops.add(MDTFCBlocks.CAVE_CARROT.get());
            cropAccessor.setValidBlocks(Set.copyOf(crops));
            
            // Let the decaying feast block entity accept the Miner's Delight feasts
            BlockEntityTypeAccessor accessor = (BlockEntityTypeAccessor) SDBlockEntityTypes.FEAST_DECAYING.get();
            // Same copy, add and store steps as for the crop entity, applied to the feast block
            // entity.
            Set<Block> validBlocks = new HashSet<>(accessor.getValidBlocks());
            validBlocks.add(MDBlocks.STUFFED_SQUID.get());
            validBlocks.add(MDBlocks.FAKE_MEATLOAF.get());
            validBlocks.add(MDBlocks.GLAZED_ARACHNID_LIMBS.get());
            accessor.setValidBlocks(Set.copyOf(validBlocks));
        });
    }
    
    /**
     * Builds a location in this mod's namespace, e.g. id("cave_carrot") gives
     * minersdelighttfc:cave_carrot.
     */
    public static ResourceLocation id(String path) {
        return new ResourceLocation(MOD_ID, path);
    }
}
