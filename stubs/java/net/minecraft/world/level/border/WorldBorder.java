// Stand-in for Minecraft's WorldBorder.
package net.minecraft.world.level.border;

import net.minecraft.world.phys.*;

public class WorldBorder {
    private double size = 5.9999968E7;
    public void setSize(double size) { this.size = size; }

    /**
     * Border stays centred on the origin here; Minecraft's border can be moved.
     */
    public boolean m_61935_(AABB box) {
        double half = size / 2;
        return box.maxX() > -half && box.minX() < half && box.maxZ() > -half && box.minZ() < half;
    }
}
