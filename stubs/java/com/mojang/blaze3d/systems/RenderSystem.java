// Stand-in for Blaze3D's RenderSystem.
package com.mojang.blaze3d.systems;

public final class RenderSystem {
    private RenderSystem() {
    }

    /**
     * Empty here, while Blaze3D stores this color for later shader draws.
     */
    public static void setShaderColor(float red, float green, float blue, float alpha) {
    }

    public static void disableBlend() {
    }
}
