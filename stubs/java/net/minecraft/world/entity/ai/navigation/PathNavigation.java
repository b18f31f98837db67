// Stand-in for Minecraft's PathNavigation.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public class PathNavigation {
    private static final double STEP = 0.25;
    private final Mob mob;
    private Vec3 target;
    private double speed;
    public PathNavigation(Mob mob) { this.mob = mob; }

    /**
     * Always returns true and moves in a straight line through blocks in this stub; Minecraft
     * computes a path and returns false when none is found.
     */
    public boolean m_26519_(double x, double y, double z, double speed) {
        this.target = new Vec3(x, y, z);
        this.speed = speed;
        return true;
    }

    public void m_26573_() { target = null; }
    public Vec3 getTargetPos() { return target; }

    public void tick() {
        if (target == null) return;
        Vec3 pos = mob.position();
        double distance = Math.sqrt(pos.distanceToSqr(target.x(), target.y(), target.z()));
        double step = STEP * speed;
        if (distance <= step) {
            mob.m_20219_(target);
            target = null;
        } else {
            double f = step / distance;
            mob.m_20219_(new Vec3(pos.x() + (target.x() - pos.x()) * f, pos.y() + (target.y() - pos.y()) * f, pos.z() + (target.z() - pos.z()) * f));
        }
    }
}
