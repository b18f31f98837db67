// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;

public abstract class LivingEntity extends Entity {
    private ItemStack mainHandItem = ItemStack.f_41583_;
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }
    public ItemStack getMainHandItem() { return mainHandItem; }
    public void setMainHandItem(ItemStack stack) { mainHandItem = stack; }

    public void tick() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this))) return;
        aiStep();
    }

    /**
     * Does nothing in this stub, unlike Minecraft, where aiStep moves the entity and runs its AI.
     */
    public void aiStep() {
    }
}
