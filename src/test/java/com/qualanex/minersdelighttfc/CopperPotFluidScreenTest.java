/*
 * Drives the copper pot's fluid screen through full client and server round trips. open() places a
 * pot at the origin and opens its item menu. The first child of the current screen is used as the
 * tab button, which swaps to the fluid menu and back. The other helpers move players, feed buckets
 * through the aux inventory, send the open packet by hand, and render the screen to collect
 * tooltips. The tests cover the tank tooltip and hover bounds, cook progress, the server's checks
 * on the open packet, pruning of out-of-reach viewers during fluid sync, and shift-click routing.
 */
package com.qualanex.minersdelighttfc;

import com.qualanex.minersdelighttfc.client.screen.CopperPotFluidScreen;
import com.qualanex.minersdelighttfc.menu.CopperPotFluidMenu;
import com.qualanex.minersdelighttfc.mixin.CopperPotBlockEntityAccessor;
import com.qualanex.minersdelighttfc.network.MDTFCNetwork;
import com.qualanex.minersdelighttfc.network.packet.OpenCopperPotFluidMenuC2SPacket;
import com.qualanex.survivorsdelight.adapter.cooking_pot.fluid.ICookingPotFluidAccess;
import com.qualanex.survivorsdelight.network.SDNetwork;
import com.qualanex.survivorsdelight.network.cooking_pot.PotFluidSyncS2CPacket;
import com.sammy.minersdelight.content.block.copper_pot.*;
import com.sammy.minersdelight.setup.MDBlocks;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import org.junit.jupiter.api.Test;
import static org.junit.jupiter.api.Assertions.*;

class CopperPotFluidScreenTest extends GameTest {
    BlockPos pos = BlockPos.ZERO;
    /**
     * GameTest points this client singleton's player and level at each test's world, so the
     * screens opened below show up in mc.screen.
     */
    Minecraft mc = Minecraft.m_91087_();
    CopperPotBlockEntity pot;
    ICookingPotFluidAccess fa;

    void open() {
        level.setBlockAndUpdate(pos, MDBlocks.COPPER_POT.get().defaultBlockState());
        // fa and pot are the same block entity, seen once as ICookingPotFluidAccess and once as
        // CopperPotBlockEntity; both are replaced on the next open().
        fa = (ICookingPotFluidAccess) (pot = (CopperPotBlockEntity) level.m_7702_(pos));
        NetworkHooks.openScreen(player, pot, pos);
    }

    /**
     * Assumes the tab button is the first child of the screen; adding a widget ahead of it
     * retargets b() and click().
     */
    AbstractWidget b() { return (AbstractWidget) mc.screen.children().get(0); }
    void click() { mc.screen.mouseClicked(b().m_252754_(), b().m_252907_(), 0); }
    /**
     * Only z changes; x and y stay at 0.5, so z alone sets how far the player stands from the pot
     * at the origin.
     */
    void at(ServerPlayer p, double z) { p.m_20219_(new Vec3(0.5, 0.5, z)); }
    void fill() {
        fa.sdtfc$getAuxInv().setStackInSlot(0, new ItemStack(Items.WATER_BUCKET));
        // One tick lets the pot empty the water bucket in aux slot 0 into its tank, which gives
        // the 1000 mB the tests expect.
        level.tick();
    }
    void send(int id, BlockPos p) { MDTFCNetwork.CHANNEL.sendToServer(new OpenCopperPotFluidMenuC2SPacket(id, p)); }

    List<String> tip(int x, int y) {
        var g = new GuiGraphics();
        // Renders with the mouse at (x, y) and collects the tooltip the screen would draw there;
        // an empty list means nothing is under the cursor.
        mc.screen.m_88315_(g, x, y, 0);
        return g.getTooltip().stream().map(c -> c.getString()).toList();
    }

    @Test
    void fluidScreen() {
        open();
        fill();
        // Hovering the tab button shows its label and the tank as amount over capacity, here 1000
        // of 4000 after one bucket.
        assertEquals(List.of("gui.minersdelighttfc.copper_pot_fluid", "fluid_type.minecraft.water 1000/4000"), tip(b().m_252754_(), b().m_252907_()));
        click();
        // The server menu must be the fluid menu bound to this very pot, and the click must
        // register the player as a viewer for fluid sync.
        assertSame(pot, assertInstanceOf(CopperPotFluidMenu.class, player.f_36096_).getPot());
        assertEquals(List.of(player), fa.sdtfc$getPlayers());
        var s = assertInstanceOf(CopperPotFluidScreen.class, mc.screen);
        // Offset (46, 71) is still inside the tank's hover area and 47 is just outside it, so
        // these two asserts pin its right edge exactly.
        assertEquals(List.of("1000 mB of fluid_type.minecraft.water"), tip(s.getGuiLeft() + 46, s.getGuiTop() + 71));
        assertEquals(List.of(), tip(s.getGuiLeft() + 47, s.getGuiTop() + 71));
        var d = ((CopperPotBlockEntityAccessor) pot).mdtfc$getCookingPotData();
        // Index 0 and index 1 of the pot's container data feed the menu's scaled cook progress; 50
        // with 200 is expected to give 6.
        d.set(0, 50);
        d.set(1, 200);
        assertEquals(6, s.m_6262_().getCookProgressionScaled());
        // With index 1 at 0 the result must be 0, so a zero total must not be divided by.
        d.set(1, 0);
        assertEquals(0, s.m_6262_().getCookProgressionScaled());
        // Clicking the tab again returns to the pot's item menu.
        click();
        assertSame(pot, assertInstanceOf(CopperPotMenu.class, player.f_36096_).blockEntity);
    }

    @Test
    void openChecks() {
        open();
        var md = player.f_36096_;
        // All three sends must be refused: a container id one past the open menu's, a position one
        // block above the pot, and a player moved out to z 8.6.
        send(md.f_38840_ + 1, pos);
        send(md.f_38840_, pos.above());
        at(player, 8.6);
        send(md.f_38840_, pos);
        // The refused packets must leave the open menu unchanged and register no viewer.
        assertSame(md, player.f_36096_);
        assertTrue(fa.sdtfc$getPlayers().isEmpty());
        // At z 8.4 the same packet is accepted, so the allowed distance lies between the two z
        // values.
        at(player, 8.4);
        send(md.f_38840_, pos);
        assertInstanceOf(CopperPotFluidMenu.class, player.f_36096_);
    }

    @Test
    void syncToViewers() {
        open();
        click();
        var far = new ServerPlayer(level);
        at(far, 8.6);
        // far is added as a viewer by hand while out of reach, so the sync must drop it instead of
        // sending to it.
        fa.sdtfc$addPlayer(far);
        at(player, 8.4);
        var sent = SDNetwork.CHANNEL.sent();
        int n = sent.size();
        fill();
        assertEquals(List.of(player), fa.sdtfc$getPlayers());
        // The fill sends exactly one packet, addressed to the in-range player and carrying the new
        // amount of 1000 mB.
        assertEquals(n + 1, sent.size());
        assertSame(player, sent.get(n).player());
        assertEquals(1000, ((PotFluidSyncS2CPacket) sent.get(n).message()).amount());
    }

    @Test
    void shiftClick() {
        open();
        click();
        var m = player.f_36096_;
        var inv = player.getInventory();
        // The asserted destinations fix the fluid menu's slot order; moving slots around changes
        // which index moves which stack.
        pot.getInventory().setStackInSlot(4, new ItemStack(Items.f_42399_, 3));
        // Shift-clicking menu index 2 must put all three stacked items into inventory slot 8.
        m.m_7648_(player, 2);
        assertEquals(3, inv.getItem(8).m_41613_());
        inv.setItem(9, new ItemStack(Items.BUCKET, 2));
        // With two buckets in inventory slot 9, shift-clicking index 5 must leave a bucket in aux
        // slot 0.
        m.m_7648_(player, 5);
        assertEquals(Items.BUCKET, fa.sdtfc$getAuxInv().getStackInSlot(0).m_41720_());
        // A second shift-click on index 5 must leave a bucket in inventory slot 0, and index 32
        // one in slot 9; only the item type is checked, not the counts.
        m.m_7648_(player, 5);
        assertEquals(Items.BUCKET, inv.getItem(0).m_41720_());
        m.m_7648_(player, 32);
        assertEquals(Items.BUCKET, inv.getItem(9).m_41720_());
        // This recipe turns a bucket into a bowl worth 2 experience; shift-clicking index 4 to
        // take the result must raise the player's f_36079_ to 2.
        recipe("experience:2,ingredients:[{item:'minecraft:bucket'}],result:{item:'minecraft:bowl'}");
        pot.getInventory().setStackInSlot(0, new ItemStack(Items.BUCKET));
        level.tick();
        m.m_7648_(player, 4);
        assertEquals(2, player.f_36079_);
    }
}
