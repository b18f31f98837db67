// Stand-in for FML's ModList.
package net.minecraftforge.fml;

import java.nio.file.*;
import java.util.*;
import net.minecraftforge.fml.loading.moddiscovery.*;

public final class ModList {
    private static final ModList INSTANCE = new ModList();
    private final Map<String, ModFileInfo> files = new LinkedHashMap<>();
    public static ModList get() { return INSTANCE; }
    /**
     * FML's ModList has no such method.
     */
    public void addMod(String modid, Path root) { files.put(modid, new ModFileInfo(new ModFile(root))); }
    public ModFileInfo getModFileById(String modid) { return files.get(modid); }
}
