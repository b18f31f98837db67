// Stand-in for TFC's PhysicalDamageType.
package net.dries007.tfc.util;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraftforge.registries.*;

public enum PhysicalDamageType {
    CRUSHING, PIERCING, SLASHING;

    public static PhysicalDamageType getTypeForSource(DamageSource source) {
        for (PhysicalDamageType type : values()) {
            ResourceLocation tag = new ResourceLocation("tfc:deals_" + type.name().toLowerCase() + "_damage");
            if (source.getDirectEntity() instanceof LivingEntity living ? living.getMainHandItem().m_204117_(ItemTags.create(tag))
                    : source.getDirectEntity() != null && ForgeRegistry.of(Registries.ENTITY_TYPE).isInTag(TagKey.create(Registries.ENTITY_TYPE, tag), source.getDirectEntity().getType())) return type;
        }
        return null;
    }
}
