// Stand-in for Minecraft's Mob.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.level.*;

public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();
    private final PathNavigation navigation = new PathNavigation(this);
    private LivingEntity target;
    private boolean noAi;
    private MobSpawnType spawnType;
    protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }
    public LivingEntity m_5448_() { return target; }
    public void setTarget(LivingEntity target) { this.target = target; }
    public boolean m_21525_() { return noAi; }
    public void setNoAi(boolean noAi) { this.noAi = noAi; }
    public PathNavigation m_21573_() { return navigation; }
    public MobSpawnType getSpawnType() { return spawnType; }
    public void finalizeSpawn(MobSpawnType type) { this.spawnType = type; }

    /**
     * This ticks goals and navigation itself, while Minecraft's Mob also calls the superclass
     * aiStep and ticks a target selector.
     */
    public void aiStep() {
        if (noAi) return;
        f_21345_.tick();
        navigation.tick();
    }
}
