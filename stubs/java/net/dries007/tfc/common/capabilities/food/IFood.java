// Stand-in for TFC's IFood.
package net.dries007.tfc.common.capabilities.food;

import java.util.*;

public interface IFood {
    FoodData getData();
    long getCreationDate();
    void setCreationDate(long date);
    List<FoodTrait> getTraits();
    boolean isRotten();
}
