/*
 * Checks after loading that the mod registered its items, creative tab entries, loot condition
 * types, network channel and packets, block entity and render bindings, menu screen, cup tint and
 * silverfish goal.
 */
package com.qualanex.minersdelighttfc;

import static com.qualanex.minersdelighttfc.network.MDTFCNetwork.CHANNEL;
import static net.minecraft.core.registries.Registries.*;
import static org.junit.jupiter.api.Assertions.*;

import com.qualanex.minersdelighttfc.network.packet.*;
import com.sammy.minersdelight.setup.*;
import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.fluids.*;
import net.minecraftforge.fluids.capability.IFluidHandler.FluidAction;
import net.minecraftforge.registries.ForgeRegistry;
import org.junit.jupiter.api.Test;

class LoadTest extends GameTest {
    /**
     * Looks up id within the mod's namespace in the registry for k.
     */
    static <T> T g(net.minecraft.resources.ResourceKey<net.minecraft.core.Registry<T>> k, String id) { return ForgeRegistry.of(k).getValue(MinersDelightTFC.id(id)); }

    @Test
    void loads() {
        var cup = g(ITEM, "copper_cup");
        assertEquals(16, cup.getMaxStackSize());
        // The tab must list exactly these three items in this order.
        assertEquals(List.of(cup, g(ITEM, "copper_leaf"), g(ITEM, "seeds/cave_carrot")),
                MDCreativeTabs.TAB_MINERS_DELIGHT.get().getDisplayItems().stream().map(ItemStack::m_41720_).toList());
        assertNotNull(g(f_256976_, "no_sky_light"));
        assertNotNull(g(f_256976_, "piercing_damage"));
        assertEquals(MinersDelightTFC.id("main"), CHANNEL.name());
        assertEquals(Set.of(OpenCopperPotFluidMenuC2SPacket.class, OpenCopperPotMenuC2SPacket.class), CHANNEL.messageTypes());
        var crop = g(BLOCK, "crop/cave_carrot").defaultBlockState();
        assertTrue(net.dries007.tfc.common.blockentities.TFCBlockEntities.CROP.get().isValid(crop));
        for (var b : List.of(MDBlocks.STUFFED_SQUID, MDBlocks.FAKE_MEATLOAF, MDBlocks.GLAZED_ARACHNID_LIMBS))
            assertTrue(com.qualanex.survivorsdelight.registry.SDBlockEntityTypes.FEAST_DECAYING.get().isValid(b.get().defaultBlockState()));
        for (var s : List.of(crop, g(BLOCK, "dead_crop/cave_carrot").defaultBlockState()))
            assertSame(RenderType.m_110463_(), ItemBlockRenderTypes.getChunkRenderType(s));
        assertTrue(net.minecraft.client.gui.screens.MenuScreens.getScreenFactory(g(MENU, "copper_pot_fluid")).isPresent());
        ForgeRegistry.of(FLUID).bindTag(net.dries007.tfc.common.TFCTags.Fluids.USABLE_IN_JUG, Fluids.WATER);
        // After 9 mB of water goes in, tint layer 1 of the cup's stack must match water's tint.
        var h = FluidUtil.getFluidHandler(new ItemStack(cup)).resolve().get();
        h.fill(new FluidStack(Fluids.WATER, 9), FluidAction.EXECUTE);
        assertEquals(Fluids.WATER.getTintColor(), net.minecraft.client.Minecraft.m_91087_().getItemColors().getColor(h.getContainer(), 1));
        var fish = net.minecraft.world.entity.EntityType.f_20523_.m_20615_(level);
        level.m_7967_(fish);
        // A spawned silverfish must carry a goal whose class name contains
        // ReturnToInfestationGoal.
        assertTrue(fish.f_21345_.m_148105_().stream().anyMatch(w -> w.m_26015_().toString().contains("ReturnToInfestationGoal")));
    }
}
