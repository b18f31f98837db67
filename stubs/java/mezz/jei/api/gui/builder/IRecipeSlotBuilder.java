// Stand-in for JEI's IRecipeSlotBuilder with its rich tooltip callback, slot view and tooltip builder; Plain keeps what is added.
package mezz.jei.api.gui.builder;

import java.util.*;
import mezz.jei.api.ingredients.*;
import mezz.jei.api.recipe.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;

public interface IRecipeSlotBuilder {
    IRecipeSlotBuilder addItemStack(ItemStack stack);
    IRecipeSlotBuilder addIngredients(Ingredient ingredient);
    <T> IRecipeSlotBuilder addIngredients(IIngredientType<T> type, List<T> ingredients);
    IRecipeSlotBuilder setFluidRenderer(long capacity, boolean showCapacity, int width, int height);
    IRecipeSlotBuilder addRichTooltipCallback(RichTooltipCallback callback);
    interface RichTooltipCallback { void onRichTooltip(SlotView view, TooltipBuilder tooltip); }
    interface SlotView { <T> Optional<T> getDisplayedIngredient(IIngredientType<T> type); }
    interface TooltipBuilder { void add(Component line); }

    class Plain implements IRecipeSlotBuilder, SlotView {
        public final RecipeIngredientRole role;
        public final int x, y;
        public final List<Object> ingredients = new ArrayList<>();
        private final List<RichTooltipCallback> callbacks = new ArrayList<>();
        Plain(RecipeIngredientRole role, int x, int y) { this.role = role; this.x = x; this.y = y; }
        public Plain addItemStack(ItemStack stack) { ingredients.add(stack); return this; }
        /**
         * The Ingredient is kept whole in this stub, so getDisplayedIngredient for item stacks
         * skips it, whereas JEI expands an Ingredient into its matching item stacks.
         */
        public Plain addIngredients(Ingredient ingredient) { ingredients.add(ingredient); return this; }
        public <T> Plain addIngredients(IIngredientType<T> type, List<T> list) { ingredients.addAll(list); return this; }
        /**
         * All four arguments are ignored in this stub, while JEI uses them to set how the slot
         * draws fluid.
         */
        public Plain setFluidRenderer(long capacity, boolean showCapacity, int width, int height) { return this; }
        public Plain addRichTooltipCallback(RichTooltipCallback callback) { callbacks.add(callback); return this; }

        public <T> Optional<T> getDisplayedIngredient(IIngredientType<T> type) {
            Class<? extends T> kind = type.getIngredientClass();
            return ingredients.stream().filter(kind::isInstance).<T>map(kind::cast).findFirst();
        }

        public List<Component> tooltip() {
            List<Component> lines = new ArrayList<>();
            callbacks.forEach(callback -> callback.onRichTooltip(this, lines::add));
            return lines;
        }
    }
}
