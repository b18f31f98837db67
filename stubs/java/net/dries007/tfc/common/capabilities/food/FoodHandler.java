// Stand-in for TFC's FoodHandler.
package net.dries007.tfc.common.capabilities.food;

import java.util.*;
import net.dries007.tfc.util.calendar.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.*;

public class FoodHandler implements IFood, ICapabilityProvider, INBTSerializable<CompoundTag> {
    public static final long ROTTEN_DATE = Long.MIN_VALUE;
    protected final List<FoodTrait> traits = new ArrayList<>();
    protected FoodData data;
    protected long creationDate = FoodCapability.getRoundedCreationDate();
    public FoodHandler(FoodData data) { this.data = data; }
    public FoodData getData() { return data; }
    public long getCreationDate() { return creationDate; }
    public void setCreationDate(long date) { creationDate = date; }
    public List<FoodTrait> getTraits() { return traits; }

    public boolean isRotten() {
        float decay = data.decayModifier();
        for (FoodTrait trait : traits) decay *= trait.decayModifier();
        return creationDate == ROTTEN_DATE || decay > 0 && Calendars.SERVER.getTicks() >= creationDate + (long) (528000 / decay);
    }

    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        return cap == FoodCapability.CAPABILITY ? LazyOptional.of(() -> this).cast() : LazyOptional.empty();
    }

    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        traits.forEach(trait -> tag.putBoolean(trait.id().toString(), true));
        tag.m_128356_("date", creationDate);
        return tag;
    }

    public void deserializeNBT(CompoundTag tag) {
        creationDate = tag.m_128454_("date");
        traits.clear();
        tag.getAllKeys().forEach(key -> { if (key.contains(":")) traits.add(FoodTrait.TRAITS.get(new ResourceLocation(key))); });
    }

    public static class Dynamic extends FoodHandler {
        private List<ItemStack> ingredients = List.of();
        public Dynamic() { super(FoodData.EMPTY); }
        public void setFood(FoodData data) { this.data = data; }
        public void setIngredients(List<ItemStack> ingredients) { this.ingredients = ingredients; }
        public List<ItemStack> getIngredients() { return ingredients; }

        public CompoundTag serializeNBT() {
            CompoundTag tag = super.serializeNBT();
            ListTag list = new ListTag();
            ingredients.forEach(stack -> list.add(stack.save(new CompoundTag())));
            tag.m_128365_("ingredients", list);
            tag.m_128365_("food", data.write());
            return tag;
        }

        public void deserializeNBT(CompoundTag tag) {
            super.deserializeNBT(tag);
            data = FoodData.read(tag.m_128469_("food"));
            ingredients = tag.getList("ingredients").stream().map(t -> ItemStack.of((CompoundTag) t)).toList();
        }
    }
}
