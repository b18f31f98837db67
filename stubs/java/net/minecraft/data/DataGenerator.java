// Stand-in for Minecraft's DataGenerator.
package net.minecraft.data;

import java.nio.file.*;
import java.util.*;

public class DataGenerator {
    private final PackOutput output;
    private final List<DataProvider> providers = new ArrayList<>();
    public DataGenerator(Path out) { output = new PackOutput(out); }
    public PackOutput getPackOutput() { return output; }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) providers.add(provider);
        return provider;
    }

    public void run() {
        // Every file is written each run in this stub, with no cache of earlier output such as
        // DataGenerator keeps.
        CachedOutput out = (path, data) -> Files.write(Files.createDirectories(path.getParent()).resolve(path.getFileName()), data);
        for (DataProvider provider : providers) provider.m_213708_(out).join();
    }
}
