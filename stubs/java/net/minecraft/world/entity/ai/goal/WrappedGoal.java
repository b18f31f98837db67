// Stand-in for Minecraft's WrappedGoal.
package net.minecraft.world.entity.ai.goal;

/**
 * Unlike Minecraft's, this does not extend Goal or delegate to it.
 */
public class WrappedGoal {
    private final int priority;
    private final Goal goal;
    private boolean running;

    public WrappedGoal(int priority, Goal goal) {
        this.priority = priority;
        this.goal = goal;
    }

    public Goal m_26015_() { return goal; }
    public int getPriority() { return priority; }
    public boolean isRunning() { return running; }
    void setRunning(boolean running) { this.running = running; }
}
