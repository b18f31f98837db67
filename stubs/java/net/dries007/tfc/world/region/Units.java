// Stand-in for TFC's Units.
package net.dries007.tfc.world.region;

public final class Units {
    public static int index(int x, int z) { return (x & 15) | (z & 15) << 4; }
}
