// Stand-in for Minecraft's Registry: a registry is named by its key.
package net.minecraft.core;

public interface Registry<T> {
}
