// Stand-in for Minecraft's Entity (with Forge's persistent data).
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    private final CompoundTag persistentData = new CompoundTag();
    private Vec3 position = new Vec3(0, 0, 0);
    private boolean removed;
    public int f_19797_;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> getType() { return type; }
    public Level m_9236_() { return level; }
    public Vec3 position() { return position; }
    public void m_20219_(Vec3 pos) { this.position = pos; }
    public void setPos(double x, double y, double z) { m_20219_(new Vec3(x, y, z)); }
    public BlockPos m_20183_() { return BlockPos.m_274446_(position); }

    public final AABB m_20191_() {
        double half = type.width() / 2;
        return new AABB(position.x() - half, position.y(), position.z() - half,
                position.x() + half, position.y() + type.height(), position.z() + half);
    }

    public double m_20238_(Vec3 pos) { return position.distanceToSqr(pos.x(), pos.y(), pos.z()); }
    public double m_20275_(double x, double y, double z) { return position.distanceToSqr(x, y, z); }
    public boolean m_6084_() { return !removed; }
    public void discard() { removed = true; }
    public CompoundTag getPersistentData() { return persistentData; }

    /**
     * Does nothing in this stub; Minecraft's Entity.tick runs baseTick, which handles fire,
     * portals and fluid state.
     */
    public void tick() {
    }
}
