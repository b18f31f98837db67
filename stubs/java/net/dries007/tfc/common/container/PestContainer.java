// Stand-in for TFC's PestContainer.
package net.dries007.tfc.common.container;

public interface PestContainer {
    default boolean canBeInfested() { return true; }
}
