/*
 * A client-to-server request to open the copper pot's fluid menu, carrying the client's container
 * id and the pot position. handle checks this data on the server thread, adds the player to the
 * pot, and opens CopperPotFluidMenu for that position.
 */
package com.qualanex.minersdelighttfc.network.packet;

import com.sammy.minersdelight.content.block.copper_pot.CopperPotBlockEntity;
import com.sammy.minersdelight.content.block.copper_pot.CopperPotMenu;
import com.qualanex.minersdelighttfc.menu.CopperPotFluidMenu;
import com.qualanex.survivorsdelight.adapter.cooking_pot.fluid.ICookingPotFluidAccess;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkHooks;

public record OpenCopperPotFluidMenuC2SPacket(int containerId, BlockPos pos) {

    /**
     * encode and decode must handle the same fields in the same order, container id first and then
     * position.
     */
    public static void encode(final OpenCopperPotFluidMenuC2SPacket packet, final FriendlyByteBuf buffer) {
        buffer.m_130130_(packet.containerId());
        buffer.m_130064_(packet.pos());
    }

    public static OpenCopperPotFluidMenuC2SPacket decode(final FriendlyByteBuf buffer) {
        return new OpenCopperPotFluidMenuC2SPacket(buffer.m_130242_(), buffer.m_130135_());
    }

    public static void handle(final OpenCopperPotFluidMenuC2SPacket packet, final Supplier<NetworkEvent.Context> context) {
        NetworkEvent.Context ctx = context.get();
        // The checks and the screen opening run as queued work, because they touch the level and
        // the player. setPacketHandled is called at once, outside that queued task.
        ctx.enqueueWork(() -> {
            ServerPlayer player = ctx.getSender();
            // The request is dropped unless the sender exists and its f_36096_ is a CopperPotMenu
            // whose f_38840_ equals the packet's id. A stale or mismatched container id therefore
            // does nothing.
            if (player == null
                    || player.f_36096_.f_38840_ != packet.containerId()
                    || !(player.f_36096_ instanceof CopperPotMenu)) {
                return;
            }
            BlockPos pos = packet.pos();
            // The distance value is taken to the centre of the block, and anything above 64.0 is
            // ignored.
            if (player.m_20275_(pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D) > 64.0D) {
                return;
            }
            // Only open the fluid menu when the position really holds a copper pot.
            BlockEntity blockEntity = player.m_9236_().m_7702_(pos);
            if (!(blockEntity instanceof CopperPotBlockEntity)) {
                return;
            }
            ((ICookingPotFluidAccess) blockEntity).sdtfc$addPlayer(player);
            // The position goes both into the server-side menu and into openScreen's extra data,
            // so the client builds its CopperPotFluidMenu for the same pot.
            NetworkHooks.openScreen(player, new SimpleMenuProvider(
                    (id, inventory, ignored) -> new CopperPotFluidMenu(id, inventory, packet.pos()),
                    Component.m_237115_("gui.minersdelighttfc.copper_pot_fluid")), packet.pos());
        });
        ctx.setPacketHandled(true);
    }
}
