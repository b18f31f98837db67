/*
 * Loot condition that passes only when TFC classifies the loot context's damage source as
 * piercing. The enum's single INSTANCE is the condition, and TYPE wraps it in TFC's instance
 * serializer, so any use resolves to that one object. register must be called from a Forge
 * RegisterEvent to add TYPE to the condition-type registry under the id "piercing_damage".
 */
package com.qualanex.minersdelighttfc.loot;

import com.qualanex.minersdelighttfc.MinersDelightTFC;

import java.util.Set;

import net.dries007.tfc.util.PhysicalDamageType;
import net.dries007.tfc.util.loot.TFCLoot;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemConditionType;
import net.minecraftforge.registries.RegisterEvent;

import org.jetbrains.annotations.NotNull;

public enum PiercingDamageCondition implements LootItemCondition {
    INSTANCE;

    /**
     * INSTANCE is initialized before this static field, so the serializer never captures null.
     */
    private static final LootItemConditionType TYPE =
        new LootItemConditionType(new TFCLoot.InstanceSerializer<>(INSTANCE));

    public static void register(RegisterEvent event) {
        event.register(Registries.f_256976_, helper ->
            helper.register(MinersDelightTFC.id("piercing_damage"), TYPE));
    }

    @Override
    public @NotNull LootItemConditionType m_7940_() {
        return TYPE;
    }

    @Override
    public @NotNull Set<LootContextParam<?>> m_6231_() {
        return Set.of(LootContextParams.f_81457_);
    }

    @Override
    public boolean test(LootContext lootContext) {
        final DamageSource source = lootContext.m_78953_(LootContextParams.f_81457_);
        // A context without a damage source fails instead of throwing, and any classification
        // other than PIERCING, such as slashing or crushing, also fails.
        return source != null && PhysicalDamageType.getTypeForSource(source) == PhysicalDamageType.PIERCING;
    }
}
