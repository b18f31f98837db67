// Stand-in for Survivor's Delight's ICookingPotRecipeBridge.
package com.qualanex.survivorsdelight.adapter.cooking_pot.bridge;

public interface ICookingPotRecipeBridge {
    void sdtfc$setCachedBridge(TFCPotRecipeBridgeFD bridge);
}
