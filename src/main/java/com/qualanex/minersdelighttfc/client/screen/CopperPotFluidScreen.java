/*
 * Client screen for the copper pot's fluid view. It reads cook progress, the fluid and its
 * capacity from CopperPotFluidMenu each frame, then draws a background, a progress strip taken
 * from the farmersdelight cooking pot texture, and a fluid column scaled to fill level. Hovering
 * the column shows the fluid amount. A copper-pot icon button asks the server over MDTFCNetwork to
 * switch to the cooking view.
 */
package com.qualanex.minersdelighttfc.client.screen;

import com.mojang.blaze3d.systems.RenderSystem;
import com.sammy.minersdelight.setup.MDBlocks;
import com.qualanex.minersdelighttfc.MinersDelightTFC;
import com.qualanex.minersdelighttfc.menu.CopperPotFluidMenu;
import com.qualanex.minersdelighttfc.network.MDTFCNetwork;
import com.qualanex.minersdelighttfc.network.packet.OpenCopperPotMenuC2SPacket;

import net.dries007.tfc.client.RenderHelpers;
import net.dries007.tfc.util.Tooltips;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.fluids.FluidStack;

import org.jetbrains.annotations.NotNull;

public final class CopperPotFluidScreen extends AbstractContainerScreen<CopperPotFluidMenu> {
    private static final ResourceLocation BACKGROUND = MinersDelightTFC.id("textures/gui/copper_pot_fluid.png");
    private static final ResourceLocation COOKING_POT_BACKGROUND = new ResourceLocation("farmersdelight",
            "textures/gui/cooking_pot.png");
    
    public CopperPotFluidScreen(CopperPotFluidMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        this.f_97726_ = 176;
        this.f_97727_ = 166;
    }
    
    @Override
    protected void m_7856_() {
        super.m_7856_();
        // The button sits 7 pixels in from the left offset, and its height is set from half of
        // f_96544_ minus 69.
        this.m_142416_(new BackButton(this.f_97735_ + 7, this.f_96544_ / 2 - 69));
    }
    
    @Override
    public void m_88315_(@NotNull GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // The overridden tooltip method runs last, so fluid and button tooltips are drawn over
        // everything drawn before it.
        this.m_280273_(graphics);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        this.m_280072_(graphics, mouseX, mouseY);
    }
    
    protected void m_7286_(@NotNull GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        graphics.m_280218_(BACKGROUND, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_);
        int progress = this.f_97732_.getCookProgressionScaled();
        // The drawn width is progress + 1, so even at zero progress a strip one pixel wide shows;
        // the source region starts at u 176, v 15 and is 17 pixels tall.
        graphics.m_280218_(COOKING_POT_BACKGROUND,
                this.f_97735_ + 89,
                this.f_97736_ + 25,
                176,
                15,
                progress + 1,
                17);
        FluidStack fluid = this.f_97732_.getFluid();
        // Checking capacity above zero keeps the division on the next lines from dividing by zero.
        if (!fluid.isEmpty() && this.f_97732_.getFluidCapacity() > 0) {
            TextureAtlasSprite sprite = RenderHelpers.getAndBindFluidSprite(fluid);
            // Ceil turns any non-empty amount into at least one pixel, e.g. 250 of 1000 gives
            // 12.5, which rounds up to 13 of the 50 pixels.
            int fillHeight = (int) Math.ceil(50.0f * fluid.getAmount() / this.f_97732_.getFluidCapacity());
            // The top is placed at 71 minus the fill height, so the 16-pixel-wide column grows
            // upward from a fixed bottom edge.
            RenderHelpers.fillAreaWithSprite(graphics, sprite,
                    this.f_97735_ + 30,
                    this.f_97736_ + 71 - fillHeight,
                    16,
                    fillHeight,
                    16,
                    16);
            // The colour is reset to white and blending is turned off after the fill, so state
            // used for the fluid draw does not carry into later drawing.
            RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
            RenderSystem.disableBlend();
        }
    }
    
    @Override
    protected void m_280072_(@NotNull GuiGraphics graphics, int mouseX, int mouseY) {
        // The hover box spans x 29 to 46 and y 20 to 71, one pixel wider on each side than the
        // column drawn at x 30 to 45 and y 21 to 70.
        if (mouseX >= this.f_97735_ + 29 && mouseX < this.f_97735_ + 47
                && mouseY >= this.f_97736_ + 20 && mouseY < this.f_97736_ + 72) {
            graphics.m_280557_(this.f_96547_, Tooltips.fluidUnitsOf(this.f_97732_.getFluid()), mouseX, mouseY);
        }
        super.m_280072_(graphics, mouseX, mouseY);
    }
    
    private static final class BackButton extends AbstractButton {
        private BackButton(int x, int y) {
            super(x, y, 16, 16, Component.m_237115_("gui.minersdelighttfc.open_cooking"));
        }
        
        public void m_5691_() {
            // The packet is sent with nothing in it; nothing changes on the client until the
            // server responds.
            MDTFCNetwork.CHANNEL.sendToServer(new OpenCopperPotMenuC2SPacket());
        }
        
        protected void m_87963_(@NotNull GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
            if (this.m_198029_()) {
                // The highlight extends one pixel past each edge of the 16 by 16 button and is
                // drawn only while hovered.
                graphics.m_280509_(this.m_252754_() - 1, this.m_252907_() - 1,
                        this.m_252754_() + this.f_93618_ + 1, this.m_252907_() + this.f_93619_ + 1,
                        -2130706433);
            }
            graphics.m_280480_(MDBlocks.COPPER_POT.asStack(), this.m_252754_(), this.m_252907_());
            if (this.m_198029_()) {
                graphics.m_280557_(Minecraft.m_91087_().f_91062_, this.m_6035_(), mouseX, mouseY);
            }
        }
        
        protected void m_168797_(@NotNull NarrationElementOutput output) {
            this.m_168802_(output);
        }
    }
}
