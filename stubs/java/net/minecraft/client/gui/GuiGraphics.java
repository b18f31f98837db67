// Stand-in for Minecraft's GuiGraphics.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class GuiGraphics {
    private List<Component> tooltip = List.of();
    /**
     * getTooltip has no counterpart in GuiGraphics; it returns the lines last passed in, and
     * nothing is drawn.
     */
    public List<Component> getTooltip() { return tooltip; }
    public void m_280159_(int x, int y, int z, int w, int h, TextureAtlasSprite sprite) { }
    public void m_280218_(ResourceLocation atlas, int x, int y, int u, int v, int w, int h) { }
    public void m_280480_(ItemStack stack, int x, int y) { }
    public void m_280509_(int x0, int y0, int x1, int y1, int color) { }
    public void m_280557_(Font font, Component text, int x, int y) { tooltip = List.of(text); }
    public void m_280666_(Font font, List<Component> lines, int x, int y) { tooltip = List.copyOf(lines); }
}
