// Stand-in for Forge's ForgeEventFactory.
package net.minecraftforge.event;

import net.minecraft.nbt.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public final class ForgeEventFactory {
    private ForgeEventFactory() {
    }

    public static Object onFinalizeSpawn(Mob mob, Level level, DifficultyInstance difficulty, MobSpawnType spawnType,
                                         Object spawnData, CompoundTag spawnTag) {
        // Fires no event and passes only the spawn type, whereas Forge first posts a cancelable
        // finalize-spawn event.
        mob.finalizeSpawn(spawnType);
        return spawnData;
    }
}
