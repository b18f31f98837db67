// Stand-in for Minecraft's PackOutput.
package net.minecraft.data;

import java.nio.file.*;
import net.minecraft.resources.*;

public class PackOutput {
    private final Path root;
    public PackOutput(Path root) { this.root = root; }
    public PathProvider m_245269_(Target target, String kind) { return new PathProvider(root.resolve(target == Target.DATA_PACK ? "data" : "assets"), kind); }
    public enum Target { DATA_PACK, RESOURCE_PACK }

    public record PathProvider(Path root, String kind) {
        public Path m_245731_(ResourceLocation id) { return root.resolve(id.m_135827_() + "/" + kind + "/" + id.m_135815_() + ".json"); }
    }
}
