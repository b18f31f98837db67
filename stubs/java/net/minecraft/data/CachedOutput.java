// Stand-in for Minecraft's CachedOutput.
package net.minecraft.data;

public interface CachedOutput {
    void writeIfNeeded(java.nio.file.Path path, byte[] data) throws java.io.IOException;
}
