// Stand-in for TFC's TFCEntities.
package net.dries007.tfc.common.entities;

import net.dries007.tfc.common.entities.prey.*;
import net.minecraft.world.entity.*;
import net.minecraftforge.registries.*;

public final class TFCEntities {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "tfc");
    public static final RegistryObject<EntityType<Pest>> RAT = ENTITIES.register("rat", () -> new EntityType<>(Pest::new, .6f, .4f));
}
