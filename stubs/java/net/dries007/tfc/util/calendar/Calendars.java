// Stand-in for TFC's Calendars.
package net.dries007.tfc.util.calendar;

public final class Calendars {
    public static final Calendars SERVER = new Calendars();
    private long ticks;
    public long getTicks() { return ticks; }
    public void setTicks(long ticks) { this.ticks = ticks; }
}
