// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.components.events.*;
import net.minecraft.network.chat.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;

public abstract class Screen implements Renderable, GuiEventListener {
    private final Component title;
    private final List<GuiEventListener> children = new ArrayList<>();
    protected Font f_96547_;
    public int width, f_96544_;
    protected Screen(Component title) { this.title = title; }
    public List<GuiEventListener> children() { return children; }
    protected void m_7856_() { }
    public void m_280273_(GuiGraphics g) { }

    public final void init(Minecraft mc, int width, int height) {
        f_96547_ = mc.f_91062_; this.width = width; f_96544_ = height;
        children.clear();
        m_7856_();
        // Only the Post event fires in this stub; with Forge an Init.Pre event is also posted
        // before init runs.
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.Init.Post(this, children::add));
    }

    protected <T extends GuiEventListener & Renderable> T m_142416_(T widget) {
        children.add(widget);
        return widget;
    }

    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        for (GuiEventListener c : List.copyOf(children)) if (c instanceof Renderable r) r.m_88315_(g, mouseX, mouseY, partialTick);
    }

    public boolean mouseClicked(double x, double y, int button) {
        for (GuiEventListener c : List.copyOf(children)) if (c.mouseClicked(x, y, button)) return true;
        return false;
    }
}
