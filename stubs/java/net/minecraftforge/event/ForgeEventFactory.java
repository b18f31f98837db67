// Stand-in for Forge's ForgeEventFactory: only what the mod calls.
package net.minecraftforge.event;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public final class ForgeEventFactory {
    private ForgeEventFactory() {
    }

    public static Object onFinalizeSpawn(Mob mob, Level level, DifficultyInstance difficulty, MobSpawnType spawnType,
                                         Object spawnData, CompoundTag spawnTag) {
        mob.finalizeSpawn(spawnType);
        return spawnData;
    }
}
