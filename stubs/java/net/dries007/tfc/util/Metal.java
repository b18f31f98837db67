// Stand-in for TFC's Metal.
package net.dries007.tfc.util;

public final class Metal {
    public enum Default { COPPER }
    public enum ItemType { INGOT, DOUBLE_SHEET }
}
