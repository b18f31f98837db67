// Stand-in for Minecraft's ItemStack (with Forge's capabilities).
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.extensions.*;
import net.minecraftforge.common.util.*;
import net.minecraftforge.event.*;
import net.minecraftforge.registries.*;

public final class ItemStack implements IForgeItemStack, ICapabilityProvider {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
    private final Item item;
    private int count;
    private CompoundTag tag;
    private CompoundTag capNBT;
    private Map<ResourceLocation, ICapabilityProvider> capabilities;
    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(ItemLike item, int count) { this(item, count, null); }

    /**
     * Capabilities are gathered lazily on first use in this stub; Forge's ItemStack posts
     * AttachCapabilitiesEvent and gathers them when the stack is constructed.
     */
    public ItemStack(ItemLike item, int count, CompoundTag capNBT) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
        this.capNBT = capNBT;
    }

    public Item m_41720_() { return m_41619_() ? Items.AIR : item; }
    public boolean m_41619_() { return item == null || item == Items.AIR || count <= 0; }
    public int m_41613_() { return m_41619_() ? 0 : count; }
    public void m_41769_(int amount) { count += amount; }
    public void m_41774_(int amount) { count -= amount; }
    public int m_41741_() { return m_41619_() ? 64 : item.getMaxStackSize(); }

    public ItemStack m_41620_(int amount) {
        int taken = Math.min(amount, m_41613_());
        ItemStack split = m_255036_(taken);
        m_41774_(taken);
        return split;
    }

    public ItemStack m_41777_() {
        if (m_41619_()) return f_41583_;
        ItemStack copy = new ItemStack(item, count, serializeCaps());
        if (tag != null) copy.tag = tag.m_6426_();
        return copy;
    }

    public ItemStack m_255036_(int count) {
        ItemStack copy = m_41777_();
        if (!copy.m_41619_()) copy.count = count;
        return copy;
    }

    public boolean m_41782_() { return tag != null && !tag.isEmpty(); }
    public CompoundTag m_41783_() { return tag; }

    public CompoundTag getOrCreateTag() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    public void m_41751_(CompoundTag tag) { this.tag = tag; }
    public boolean m_150930_(Item other) { return m_41720_() == other; }

    public boolean m_204117_(TagKey<Item> tagKey) {
        return ForgeRegistry.of(Registries.ITEM).isInTag(tagKey, m_41720_());
    }

    public static boolean m_41656_(ItemStack a, ItemStack b) { return a.m_150930_(b.m_41720_()); }

    public static boolean isSameItemSameTags(ItemStack a, ItemStack b) {
        return m_41656_(a, b) && Objects.equals(a.tag, b.tag) && Objects.equals(a.serializeCaps(), b.serializeCaps());
    }

    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        if (m_41619_()) return LazyOptional.empty();
        for (ICapabilityProvider provider : capabilities().values()) {
            LazyOptional<T> found = provider.getCapability(cap, side);
            if (found.isPresent()) return found;
        }
        return LazyOptional.empty();
    }

    @SuppressWarnings("unchecked")
    private Map<ResourceLocation, ICapabilityProvider> capabilities() {
        if (capabilities == null) {
            capabilities = new LinkedHashMap<>();
            ICapabilityProvider own = item.initCapabilities(this, capNBT);
            if (own != null) capabilities.put(new ResourceLocation("forge", "item"), own);
            AttachCapabilitiesEvent<ItemStack> event = new AttachCapabilitiesEvent<>(this);
            MinecraftForge.EVENT_BUS.post(event);
            capabilities.putAll(event.getCapabilities());
            capabilities.forEach((key, provider) -> {
                if (capNBT != null && capNBT.contains(key.toString()) && provider instanceof INBTSerializable<?> serializable)
                    ((INBTSerializable<CompoundTag>) serializable).deserializeNBT(capNBT.m_128469_(key.toString()));
            });
        }
        return capabilities;
    }

    @SuppressWarnings("unchecked")
    private CompoundTag serializeCaps() {
        if (capabilities == null) return capNBT == null ? null : capNBT.m_6426_();
        CompoundTag caps = new CompoundTag();
        capabilities.forEach((key, provider) -> {
            if (provider instanceof INBTSerializable<?> serializable)
                caps.m_128365_(key.toString(), ((INBTSerializable<CompoundTag>) serializable).serializeNBT());
        });
        return caps;
    }

    public CompoundTag save(CompoundTag nbt) {
        nbt.m_128359_("id", String.valueOf(ForgeRegistries.ITEMS.getKey(m_41720_())));
        // Written as an int in this stub, while Minecraft saves the count as a byte.
        nbt.putInt("Count", m_41613_());
        if (tag != null) nbt.m_128365_("tag", tag.m_6426_());
        CompoundTag caps = serializeCaps();
        if (caps != null && !caps.isEmpty()) nbt.m_128365_("ForgeCaps", caps);
        return nbt;
    }

    public static ItemStack of(CompoundTag nbt) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.m_128461_("id")));
        if (item == null) return f_41583_;
        // Reads the count as an int to match save here, where Minecraft reads a byte.
        ItemStack stack = new ItemStack(item, nbt.getInt("Count"), nbt.contains("ForgeCaps") ? nbt.m_128469_("ForgeCaps") : null);
        if (nbt.contains("tag")) stack.tag = nbt.m_128469_("tag").m_6426_();
        return stack;
    }

    public String toString() { return m_41613_() + " " + m_41720_(); }
}
