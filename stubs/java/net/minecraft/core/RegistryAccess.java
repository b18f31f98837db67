// Stand-in for Minecraft's RegistryAccess: recipes take it when building their results.
package net.minecraft.core;

public interface RegistryAccess {
    RegistryAccess EMPTY = new RegistryAccess() {
    };
}
