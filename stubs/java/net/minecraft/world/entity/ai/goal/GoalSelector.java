// Stand-in for Minecraft's GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();
    public void m_25352_(int priority, Goal goal) { availableGoals.add(new WrappedGoal(priority, goal)); }
    public Set<WrappedGoal> m_148105_() { return availableGoals; }

    /**
     * Goal priorities and control flags are ignored in this stub, unlike Minecraft, where goals
     * lock flags and only higher-priority goals interrupt.
     */
    public void tick() {
        for (WrappedGoal wrapped : availableGoals) {
            Goal goal = wrapped.m_26015_();
            if (wrapped.isRunning() && !goal.m_8045_()) {
                wrapped.setRunning(false);
                goal.m_8041_();
            } else if (!wrapped.isRunning() && goal.m_8036_()) {
                wrapped.setRunning(true);
                goal.m_8056_();
            }
            if (wrapped.isRunning()) goal.m_8037_();
        }
    }
}
