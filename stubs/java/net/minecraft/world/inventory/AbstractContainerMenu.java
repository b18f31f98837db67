// Stand-in for Minecraft's AbstractContainerMenu.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = new NonNullList<>();
    public final int f_38840_;
    private final MenuType<?> menuType;
    private final List<ContainerData> dataSlots = new ArrayList<>();

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.f_38840_ = containerId;
    }

    public MenuType<?> getType() { return menuType; }

    protected Slot m_38897_(Slot slot) {
        slot.index = f_38839_.size();
        f_38839_.add(slot);
        return slot;
    }

    /**
     * Only stores the data in this stub; Minecraft splits the ContainerData into data slots that
     * are synced to the client.
     */
    protected void m_38884_(ContainerData data) { dataSlots.add(data); }
    public List<ContainerData> getDataSlots() { return dataSlots; }
    public abstract boolean m_6875_(Player player);
    public abstract ItemStack m_7648_(Player player, int index);

    protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
        return access.evaluate((level, pos) -> level.getBlockState(pos).is(block)
                && player.m_20275_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5) <= 64.0, true);
    }

    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int i = reverse ? end - 1 : start; !stack.m_41619_() && (reverse ? i >= start : i < end); i += reverse ? -1 : 1) {
            Slot slot = f_38839_.get(i);
            ItemStack existing = slot.m_7993_();
            int max = slot.getMaxStackSize(stack);
            if (stack.m_41741_() > 1 && !existing.m_41619_() && ItemStack.isSameItemSameTags(stack, existing) && existing.m_41613_() < max) {
                int added = Math.min(max - existing.m_41613_(), stack.m_41613_());
                stack.m_41774_(added);
                existing.m_41769_(added);
                slot.m_6654_();
                moved = true;
            }
        }
        for (int i = reverse ? end - 1 : start; !stack.m_41619_() && (reverse ? i >= start : i < end); i += reverse ? -1 : 1) {
            Slot slot = f_38839_.get(i);
            if (slot.m_7993_().m_41619_() && slot.m_5857_(stack)) {
                slot.m_5852_(stack.m_41620_(slot.getMaxStackSize(stack)));
                moved = true;
                break;
            }
        }
        return moved;
    }
}
