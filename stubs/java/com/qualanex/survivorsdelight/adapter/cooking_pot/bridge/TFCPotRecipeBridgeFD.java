// Stand-in for Survivor's Delight's TFCPotRecipeBridgeFD.
package com.qualanex.survivorsdelight.adapter.cooking_pot.bridge;

public interface TFCPotRecipeBridgeFD {}
