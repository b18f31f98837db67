// Stand-in for JEI's IRecipeLayoutBuilder; Plain is a layout that keeps the slots a category adds.
package mezz.jei.api.gui.builder;

import java.util.*;
import mezz.jei.api.recipe.*;

public interface IRecipeLayoutBuilder {
    IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y);

    class Plain implements IRecipeLayoutBuilder {
        public final List<IRecipeSlotBuilder.Plain> slots = new ArrayList<>();

        public IRecipeSlotBuilder.Plain addSlot(RecipeIngredientRole role, int x, int y) {
            slots.add(new IRecipeSlotBuilder.Plain(role, x, y));
            return slots.get(slots.size() - 1);
        }
    }
}
