// Stand-in for Minecraft's NonNullList: only what the mod calls.
package net.minecraft.core;

import java.util.ArrayList;

public class NonNullList<E> extends ArrayList<E> {
}
