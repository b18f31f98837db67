// Stand-in for TFC's RenderHelpers.
package net.dries007.tfc.client;

import net.minecraft.client.gui.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.resources.*;
import net.minecraft.world.inventory.*;
import net.minecraftforge.fluids.*;
import net.minecraftforge.registries.*;

public final class RenderHelpers {
    public static TextureAtlasSprite getAndBindFluidSprite(FluidStack fluid) {
        ResourceLocation id = ForgeRegistries.FLUIDS.getKey(fluid.getFluid());
        // No texture is bound in this stub, and the sprite name is built from the fluid's registry
        // id rather than from the fluid's own still texture, as TFC does.
        return new TextureAtlasSprite(InventoryMenu.f_39692_, new ResourceLocation(id.m_135827_(), "block/" + id.m_135815_() + "_still"));
    }

    public static void fillAreaWithSprite(GuiGraphics g, TextureAtlasSprite sprite, int x, int y, int w, int h, int tileW, int tileH) {
        for (int dy = 0; dy < h; dy += tileH) for (int dx = 0; dx < w; dx += tileW) g.m_280159_(x + dx, y + dy, 0, Math.min(tileW, w - dx), Math.min(tileH, h - dy), sprite);
    }
}
