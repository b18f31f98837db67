/*
 * Registers this mod's copper cup, copper leaf and cave carrot seeds, adds them to Miner's
 * Delight's creative tab, and provides two helpers for copper cup stacks. The seeds item reads
 * MDTFCBlocks.CAVE_CARROT when its supplier runs, so that block must already be registered by
 * then.
 */
package com.qualanex.minersdelighttfc.registry;

import com.sammy.minersdelight.setup.MDCreativeTabs;
import com.sammy.minersdelight.setup.MDItems;
import com.qualanex.minersdelighttfc.item.CopperCupItem;

import net.dries007.tfc.common.capabilities.Capabilities;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class MDTFCItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "minersdelighttfc");

    public static final RegistryObject<CopperCupItem> COPPER_CUP = ITEMS.register("copper_cup",
            () -> new CopperCupItem(new Item.Properties().m_41487_(16)));

    public static final RegistryObject<Item> COPPER_LEAF = ITEMS.register("copper_leaf",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> CAVE_CARROT_SEEDS = ITEMS.register("seeds/cave_carrot",
            () -> new ItemNameBlockItem(MDTFCBlocks.CAVE_CARROT.get(), new Item.Properties()));

    private MDTFCItems() {
    }

    /**
     * The deferred register and the creative tab listener are both attached to the same bus passed
     * in here.
     */
    public static void register(final IEventBus bus) {
        ITEMS.register(bus);
        bus.addListener(MDTFCItems::addCreativeTabContents);
    }

    private static void addCreativeTabContents(final BuildCreativeModeTabContentsEvent event) {
        // Only the Miner's Delight tab gets these three items, and they are added in this order.
        if (event.getTabKey().equals(MDCreativeTabs.TAB_MINERS_DELIGHT.getKey())) {
            event.m_246326_(COPPER_CUP.get());
            event.m_246326_(COPPER_LEAF.get());
            event.m_246326_(CAVE_CARROT_SEEDS.get());
        }
    }

    /**
     * True only for this mod's cup whose tank 0 is empty, with the capability read from the stack
     * returned by m_255036_(1). A stack without the FLUID_ITEM capability gives false.
     */
    public static boolean isEmptyCopperCup(final ItemStack stack) {
        return stack.m_150930_(COPPER_CUP.get())
                && stack.m_255036_(1).getCapability(Capabilities.FLUID_ITEM).map(
                h -> h.getFluidInTank(0).isEmpty()).orElse(false);
    }

    /**
     * Swaps Miner's Delight's copper cup for this mod's copper cup, keeping count and tag.
     * Any other stack is returned unchanged.
     */
    public static ItemStack replaceCopperCup(final ItemStack stack) {
        if (!stack.m_150930_(MDItems.COPPER_CUP.get())) {
            return stack;
        }
        // For example, a stack of 3 Miner's Delight cups becomes 3 of this mod's cups.
        ItemStack replacement = new ItemStack(COPPER_CUP.get(), stack.m_41613_());
        // The tag is copied only when one is present, so an untagged cup stays untagged.
        if (stack.m_41782_()) {
            replacement.m_41751_(stack.m_41783_().m_6426_());
        }
        return replacement;
    }
}
