// Stand-in for Forge's NetworkHooks.
package net.minecraftforge.network;

import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public class NetworkHooks {
    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        int id = player.nextContainerCounter();
        player.f_36096_ = provider.createMenu(id, player.getInventory(), player);
        // Builds the client menu and screen in this process instead of sending Forge's open-screen
        // packet, and leaves any previous menu open.
        openClient(player.f_36096_.getType(), id, provider.getDisplayName(), new FriendlyByteBuf().m_130064_(pos));
    }

    private static <T extends AbstractContainerMenu> void openClient(MenuType<T> type, int id, Component title, FriendlyByteBuf data) {
        Minecraft mc = Minecraft.m_91087_();
        Inventory inv = mc.player.getInventory();
        T menu = type.getConstructor() instanceof IContainerFactory<T> f ? f.create(id, inv, data) : type.create(id, inv);
        MenuScreens.getScreenFactory(type).ifPresent(s -> mc.setScreen(s.create(menu, inv, title)));
    }
}
