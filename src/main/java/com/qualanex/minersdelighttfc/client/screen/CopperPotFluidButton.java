/*
 * A 16 by 16 button on the copper pot screen that shows the pot's tank contents, drawing the fluid
 * sprite or a wooden bucket when the tank is empty. Each frame it reads the tank through the block
 * entity cast to ICookingPotFluidAccess. Clicking sends the menu's f_38840_ and the block entity's
 * m_58899_ to the server in an OpenCopperPotFluidMenuC2SPacket.
 */
package com.qualanex.minersdelighttfc.client.screen;

import com.mojang.blaze3d.systems.RenderSystem;
import com.sammy.minersdelight.content.block.copper_pot.CopperPotMenu;
import com.qualanex.minersdelighttfc.network.MDTFCNetwork;
import com.qualanex.minersdelighttfc.network.packet.OpenCopperPotFluidMenuC2SPacket;
import com.qualanex.survivorsdelight.adapter.cooking_pot.fluid.ICookingPotFluidAccess;

import java.util.ArrayList;
import java.util.List;

import net.dries007.tfc.client.RenderHelpers;
import net.dries007.tfc.common.items.TFCItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraftforge.fluids.FluidStack;

import org.jetbrains.annotations.NotNull;

public class CopperPotFluidButton extends AbstractButton {
    
    /**
     * Source of both the block entity whose tank is shown and the identifiers sent on click.
     */
    private final CopperPotMenu menu;
    private final Component basicTooltip;
    
    public CopperPotFluidButton(final int x, final int y, final Component tooltip, final CopperPotMenu menu) {
        // Empty message, since the button draws its own icon and tooltip instead of text.
        super(x, y, 16, 16, Component.m_237119_());
        this.menu = menu;
        this.basicTooltip = tooltip;
    }
    
    public void m_88315_(@NotNull final GuiGraphics graphics, final int mouseX, final int mouseY, final float partialTick) {
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        // Rebuilt every frame: the basic tooltip first, then a fluid line only when the tank holds
        // something.
        List<Component> tooltips = new ArrayList<>();
        tooltips.add(this.basicTooltip);
        FluidStack stack = ((ICookingPotFluidAccess) this.menu.blockEntity).sdtfc$getTank().getFluid();
        if (!stack.isEmpty()) {
            String fluidName = stack.getDisplayName().getString();
            // E.g. 1000 of water shows "Water 1000/4000"; the 4000 is fixed text, not read from
            // the tank.
            tooltips.add(Component.m_237113_(fluidName + " " + stack.getAmount() + "/4000"));
        }
        // The tooltip is drawn only while m_198029_ returns true.
        if (this.m_198029_()) {
            graphics.m_280666_(Minecraft.m_91087_().f_91062_, tooltips, mouseX, mouseY);
        }
    }
    
    public void m_5691_() {
        // Sends only the two identifiers; nothing changes on the client here.
        MDTFCNetwork.CHANNEL.sendToServer(new OpenCopperPotFluidMenuC2SPacket(this.menu.f_38840_, this.menu.blockEntity.m_58899_()));
    }
    
    protected void m_87963_(@NotNull final GuiGraphics graphics, final int mouseX, final int mouseY, final float partialTick) {
        if (this.m_198029_()) {
            // When m_198029_ is true, draws a fill one pixel beyond the button on every side as a
            // highlight.
            graphics.m_280509_(this.m_252754_() - 1, this.m_252907_() - 1, this.m_252754_() + this.f_93618_ + 1, this.m_252907_() + this.f_93619_ + 1, -2130706433);
        }
        FluidStack stack = ((ICookingPotFluidAccess) this.menu.blockEntity).sdtfc$getTank().getFluid();
        int x = this.m_252754_();
        // Centers a 16-pixel icon vertically within f_93619_, e.g. f_93619_ of 20 gives an offset
        // of 2.
        int y = this.m_252907_() + (this.f_93619_ - 16) / 2;
        if (!stack.isEmpty()) {
            TextureAtlasSprite sprite = RenderHelpers.getAndBindFluidSprite(stack);
            graphics.m_280159_(x, y, 0, 16, 16, sprite);
            // Resets the shader color to opaque white, so any tint set for the fluid sprite does
            // not carry into later rendering.
            RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
        } else {
            // With an empty tank, TFC's wooden bucket stands in as the icon.
            Item bucket = TFCItems.WOODEN_BUCKET.get();
            graphics.m_280480_(bucket.m_7968_(), x, y);
        }
    }
    
    /**
     * Nothing is sent to narration.
     */
    protected void m_168797_(@NotNull final NarrationElementOutput output) {
    }
}
