// Stand-in for Miner's Delight's CopperPotMenu.
package com.sammy.minersdelight.content.block.copper_pot;

import com.mojang.datafixers.util.*;
import com.sammy.minersdelight.setup.*;
import net.minecraft.network.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraftforge.items.*;
import net.minecraftforge.items.wrapper.*;
import vectorwing.farmersdelight.common.block.entity.container.*;

public class CopperPotMenu extends RecipeBookMenu<RecipeWrapper> {
    public static final ResourceLocation EMPTY_CONTAINER_SLOT_CUP = new ResourceLocation("miners_delight", "item/empty_container_slot_cup");
    public final CopperPotBlockEntity blockEntity;

    public CopperPotMenu(int id, Inventory inv, FriendlyByteBuf data) {
        this(id, inv, (CopperPotBlockEntity) inv.f_35978_.m_9236_().m_7702_(data.m_130135_()), new SimpleContainerData(2));
    }

    public CopperPotMenu(int id, Inventory inv, CopperPotBlockEntity pot, ContainerData data) {
        super(MDBlocks.COPPER_POT_MENU.get(), id);
        blockEntity = pot;
        ItemStackHandler h = pot.getInventory();
        for (int i = 0; i < 4; i++) m_38897_(new SlotItemHandler(h, i, 39 + i % 2 * 18, 17 + i / 2 * 18));
        m_38897_(new CookingPotMealSlot(h, 4, 124, 26));
        m_38897_(new SlotItemHandler(h, 5, 92, 55) {
            public Pair<ResourceLocation, ResourceLocation> m_7543_() { return Pair.of(InventoryMenu.f_39692_, EMPTY_CONTAINER_SLOT_CUP); }
        });
        m_38897_(new CopperPotResultSlot(inv.f_35978_, pot, h, 6, 124, 55));
        for (int i = 0; i < 36; i++) m_38897_(new Slot(inv, (i + 9) % 36, 8 + i % 9 * 18, i < 27 ? 84 + i / 9 * 18 : 142));
        m_38884_(data);
    }

    public ItemStack m_7648_(Player player, int index) {
        Slot slot = f_38839_.get(index);
        ItemStack stack = slot.m_7993_(), copy = stack.m_41777_();
        boolean container = stack.m_41720_() == MDItems.COPPER_CUP.get() || blockEntity.isContainerValid(stack);
        if (stack.m_41619_() || !(index < 7 ? m_38903_(stack, 7, 43, index == 6) : m_38903_(stack, container ? 5 : 0, container ? 6 : 4, false))) return ItemStack.f_41583_;
        if (stack.m_41619_()) slot.m_5852_(ItemStack.f_41583_);
        else slot.m_6654_();
        return copy;
    }

    public boolean m_6032_(Recipe<? super RecipeWrapper> recipe) { return recipe.matches(blockEntity.createFakeRecipeWrapper(), blockEntity.m_58904_()); }
    public boolean m_6875_(Player player) { return m_38889_(ContainerLevelAccess.m_39289_(blockEntity.m_58904_(), blockEntity.m_58899_()), player, MDBlocks.COPPER_POT.get()); }
}
