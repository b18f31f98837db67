// Stand-in for FML's ModFile.
package net.minecraftforge.fml.loading.moddiscovery;

import java.nio.file.*;

public record ModFile(Path root) {
    public Path findResource(String... path) { return root.resolve(String.join("/", path)); }
}
