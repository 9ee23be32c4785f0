// Stand-in for Paper's API: only what ArmorTrimPowers calls, and what XSeries needs.
package org.bukkit.scheduler;

public class BukkitTask {
    final long dueTick;
    final Runnable task;

    BukkitTask(long dueTick, Runnable task) {
        this.dueTick = dueTick;
        this.task = task;
    }
}
