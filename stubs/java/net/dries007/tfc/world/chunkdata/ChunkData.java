// Stand-in for TFC's ChunkData.
package net.dries007.tfc.world.chunkdata;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;

public final class ChunkData {
    private static final Map<List<Object>, ChunkData> DATA = new HashMap<>();
    private final RockData rockData = new RockData(new int[256]);
    private Status status = Status.EMPTY;
    public Status status() { return status; }
    public RockData getRockData() { return rockData; }
    private static List<Object> key(Level level, BlockPos pos) { return List.of(level, pos.m_123341_() >> 4, pos.m_123343_() >> 4); }
    public static ChunkData get(Level level, BlockPos pos) { return DATA.getOrDefault(key(level, pos), new ChunkData()); }

    public static void fill(Level level, BlockPos pos, int surfaceHeight) {
        ChunkData data = DATA.computeIfAbsent(key(level, pos), k -> new ChunkData());
        Arrays.fill(data.rockData.getSurfaceHeight(), surfaceHeight);
        data.status = Status.FULL;
    }

    public enum Status { EMPTY, FULL }
    public record RockData(int[] getSurfaceHeight) {}
}
