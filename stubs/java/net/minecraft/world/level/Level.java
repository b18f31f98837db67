// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.border.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.*;

public abstract class Level {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, new ResourceLocation("overworld"));
    public static final ResourceKey<Level> NETHER = ResourceKey.create(Registries.DIMENSION, new ResourceLocation("the_nether"));
    public static final int MIN_Y = -64;
    public static final int MAX_Y = 320;
    public final RandomSource f_46441_;
    public final boolean f_46443_;
    private final ResourceKey<Level> dimension;
    private final Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    private final WorldBorder worldBorder = new WorldBorder();
    private final RecipeManager recipeManager = new RecipeManager();
    private Difficulty difficulty = Difficulty.NORMAL;

    protected Level(ResourceKey<Level> dimension, boolean clientSide, long seed) {
        this.dimension = dimension;
        this.f_46443_ = clientSide;
        this.f_46441_ = RandomSource.create(seed);
    }

    public abstract void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags);
    public ResourceKey<Level> m_46472_() { return dimension; }
    public boolean m_5776_() { return f_46443_; }
    public RecipeManager getRecipeManager() { return recipeManager; }
    public RegistryAccess registryAccess() { return RegistryAccess.EMPTY; }
    public boolean m_46805_(BlockPos pos) { return pos.m_123342_() >= MIN_Y && pos.m_123342_() < MAX_Y; }
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

    /**
     * Stores blocks at any height and always returns true in this stub; Minecraft returns false
     * outside the build height.
     */
    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        BlockState old = getBlockState(pos);
        pos = pos.m_7949_();
        if (state.isAir()) blocks.remove(pos);
        else blocks.put(pos, state);
        BlockEntity existing = blockEntities.get(pos);
        if (old.getBlock() != state.getBlock()) {
            if (existing != null) existing.m_7651_();
            blockEntities.remove(pos);
            if (state.getBlock() instanceof EntityBlock entityBlock) setBlockEntity(entityBlock.newBlockEntity(pos, state));
        } else if (existing != null) { existing.setBlockState(state); }
        m_7260_(pos, old, state, 3);
        return true;
    }

    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    public void setBlockEntity(BlockEntity blockEntity) {
        blockEntity.setLevel(this);
        blockEntities.put(blockEntity.m_58899_(), blockEntity);
    }

    public List<BlockEntity> getBlockEntities() { return List.copyOf(blockEntities.values()); }

    public void blockEntityChanged(BlockPos pos) {
    }

    /**
     * Counts any stored block here, whatever the heightmap type, while Minecraft's heightmaps
     * count only blocks matching that type.
     */
    public int m_6924_(Heightmap.Types type, int x, int z) {
        int height = MIN_Y;
        for (BlockPos pos : blocks.keySet())
            if (pos.m_123341_() == x && pos.m_123343_() == z) height = Math.max(height, pos.m_123342_() + 1);
        return height;
    }

    /**
     * Block light is always 0 here and sky light depends on height alone; Minecraft spreads and
     * dims both.
     */
    public int m_45517_(LightLayer layer, BlockPos pos) {
        return layer == LightLayer.SKY && pos.m_123342_() >= m_6924_(Heightmap.Types.MOTION_BLOCKING, pos.m_123341_(), pos.m_123343_()) ? 15 : 0;
    }

    public WorldBorder m_6857_() { return worldBorder; }

    /**
     * Checks only blocks in this stub; Minecraft also checks entity collisions and the world
     * border.
     */
    public boolean m_45786_(Entity entity) {
        AABB box = entity.m_20191_();
        for (BlockPos pos : BlockPos.m_121940_(BlockPos.m_274446_(new net.minecraft.world.phys.Vec3(box.minX(), box.minY(), box.minZ())),
                BlockPos.m_274446_(new net.minecraft.world.phys.Vec3(box.maxX(), box.maxY(), box.maxZ())))) {
            BlockState state = getBlockState(pos);
            if (state.getBlock().hasCollision() && box.intersects(new AABB(pos))) return false;
        }
        return true;
    }

    public Difficulty m_46791_() { return difficulty; }
    public void setDifficulty(Difficulty difficulty) { this.difficulty = difficulty; }
    /**
     * Gives only the global difficulty here, without Minecraft's scaling by local time and moon
     * phase.
     */
    public DifficultyInstance m_6436_(BlockPos pos) { return new DifficultyInstance(difficulty); }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB area) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities)
            if (type.isInstance(entity) && entity.m_6084_() && entity.m_20191_().intersects(area)) found.add(type.cast(entity));
        return found;
    }

    public List<Entity> getEntities() { return List.copyOf(entities); }

    public boolean m_7967_(Entity entity) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this))) return false;
        entities.add(entity);
        return true;
    }
}
