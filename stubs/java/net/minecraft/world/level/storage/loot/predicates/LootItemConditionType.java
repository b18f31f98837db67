// Stand-in for Minecraft's LootItemConditionType.
package net.minecraft.world.level.storage.loot.predicates;

import net.minecraft.world.level.storage.loot.*;

public class LootItemConditionType {
    private final Serializer<? extends LootItemCondition> serializer;
    public LootItemConditionType(Serializer<? extends LootItemCondition> serializer) { this.serializer = serializer; }
    public Serializer<? extends LootItemCondition> getSerializer() { return serializer; }
}
