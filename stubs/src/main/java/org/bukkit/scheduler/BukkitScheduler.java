// Stand-in for Paper's API: only what ArmorTrimPowers calls, and what XSeries needs.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    private final List<BukkitTask> tasks = new ArrayList<>();
    private long currentTick;

    public BukkitTask runTask(Plugin plugin, Runnable task) {
        return runTaskLater(plugin, task, 1);
    }

    public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
        // Plugin is ignored; Bukkit rejects a null plugin.
        BukkitTask scheduled = new BukkitTask(currentTick + Math.max(1, delay), task);
        tasks.add(scheduled);
        return scheduled;
    }

    /** One server tick: runs, in the order they were scheduled, the tasks that are due. */
    public void mainThreadHeartbeat() {
        currentTick++;
        List<BukkitTask> due = tasks.stream().filter(t -> t.dueTick <= currentTick).toList();
        tasks.removeAll(due);
        due.forEach(t -> t.task.run());
    }
}
