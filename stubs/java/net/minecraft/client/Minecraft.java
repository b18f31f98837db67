// Stand-in for Minecraft's Minecraft.
package net.minecraft.client;

import net.minecraft.client.color.item.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Font f_91062_ = new Font();
    private final ItemColors itemColors = new ItemColors();
    public Player player;
    public Level level;
    public Screen screen;
    /**
     * These sizes are fixed in this stub, while the game takes its scaled GUI size from its
     * window.
     */
    public int guiScaledWidth = 427, guiScaledHeight = 240;
    public static Minecraft m_91087_() { return INSTANCE; }
    public ItemColors getItemColors() { return itemColors; }
    public void setScreen(Screen s) { if ((screen = s) != null) s.init(this, guiScaledWidth, guiScaledHeight); }
}
