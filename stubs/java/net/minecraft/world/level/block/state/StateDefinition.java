// Stand-in for Minecraft's StateDefinition.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.state.properties.*;

public final class StateDefinition {
    private StateDefinition() {
    }

    public static final class Builder {
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder add(Property<?>... added) {
            // Accepts repeated properties without any check, unlike Minecraft, which rejects a
            // duplicate property name.
            properties.addAll(List.of(added));
            return this;
        }

        public List<Property<?>> getProperties() { return properties; }
    }
}
