// Stand-in for Minecraft's MenuScreens.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public class MenuScreens {
    private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();
    /**
     * Registering the same menu type twice silently replaces the first factory in this stub,
     * unlike Minecraft, which throws IllegalStateException.
     */
    public static <M extends AbstractContainerMenu, U extends Screen> void m_96206_(MenuType<? extends M> type, ScreenConstructor<M, U> f) { SCREENS.put(type, f); }

    @SuppressWarnings("unchecked")
    public static <T extends AbstractContainerMenu> Optional<ScreenConstructor<T, ?>> getScreenFactory(MenuType<T> type) {
        return Optional.ofNullable((ScreenConstructor<T, ?>) SCREENS.get(type));
    }

    public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen> {
        U create(T menu, Inventory inventory, Component title);
    }
}
