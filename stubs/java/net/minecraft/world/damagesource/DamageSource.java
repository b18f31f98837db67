// Stand-in for Minecraft's DamageSource: the damage type, the entity that dealt it directly and the one that caused it.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public record DamageSource(ResourceLocation type, Entity getDirectEntity, Entity getEntity) {
}
