// Stand-in for Survivor's Delight's SDBlockEntityTypes.
package com.qualanex.survivorsdelight.registry;

import net.minecraft.world.level.block.entity.*;
import net.minecraftforge.registries.*;

public final class SDBlockEntityTypes {
    public static final DeferredRegister<BlockEntityType<?>> TYPES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "survivorsdelight");
    public static final RegistryObject<BlockEntityType<?>> FEAST_DECAYING = TYPES.register("feast_decaying",
            () -> BlockEntityType.of((pos, state) -> new BlockEntity(SDBlockEntityTypes.FEAST_DECAYING.get(), pos, state) {}));
}
