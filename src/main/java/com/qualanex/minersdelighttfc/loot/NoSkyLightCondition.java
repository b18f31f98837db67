/*
 * Loot condition that passes only where the sky light at the loot context's position is zero. The
 * enum's single INSTANCE is the condition, and TYPE wraps it in TFC's instance serializer, so
 * every deserialized use resolves to that one object. register must be called from a Forge
 * RegisterEvent to add TYPE to the condition-type registry under the id "no_sky_light".
 */
package com.qualanex.minersdelighttfc.loot;

import com.qualanex.minersdelighttfc.MinersDelightTFC;

import java.util.Set;

import net.dries007.tfc.util.loot.TFCLoot;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemConditionType;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.RegisterEvent;

import org.jetbrains.annotations.NotNull;

public enum NoSkyLightCondition implements LootItemCondition {
    INSTANCE;

    /**
     * Enum constants initialize before other static fields, so INSTANCE already exists when this
     * serializer is built.
     */
    private static final LootItemConditionType TYPE =
        new LootItemConditionType(new TFCLoot.InstanceSerializer<>(INSTANCE));

    public static void register(RegisterEvent event) {
        event.register(Registries.f_256976_, helper ->
            helper.register(MinersDelightTFC.id("no_sky_light"), TYPE));
    }

    @Override
    public @NotNull LootItemConditionType m_7940_() {
        return TYPE;
    }

    @Override
    public @NotNull Set<LootContextParam<?>> m_6231_() {
        return Set.of(LootContextParams.f_81460_);
    }

    @Override
    public boolean test(LootContext lootContext) {
        final Vec3 origin = lootContext.m_78953_(LootContextParams.f_81460_);
        // A missing origin fails instead of throwing, and any sky light of 1 or more, such as 15
        // in open daylight, also fails.
        return origin != null &&
            lootContext.m_78952_().m_45517_(LightLayer.SKY, BlockPos.m_274446_(origin)) == 0;
    }
}
