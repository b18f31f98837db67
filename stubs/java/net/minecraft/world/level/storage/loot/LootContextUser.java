// Stand-in for Minecraft's LootContextUser.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.world.level.storage.loot.parameters.*;

public interface LootContextUser {
    default Set<LootContextParam<?>> m_6231_() { return Set.of(); }
}
