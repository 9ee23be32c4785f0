package com.veldevio.managers;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Player;

/**
 * Keeps, per player UUID and cooldown key, the time at which the cooldown ends.
 */
public class CooldownManager {

    private final Map<UUID, Map<String, Long>> cooldowns = new HashMap<>();

    public void setCooldown(Player player, String key, int seconds) {
        // seconds * 1000L is computed in long, so large second counts cannot overflow int. For
        // example, 90 s ends 90000 ms from now.
        cooldowns.computeIfAbsent(player.getUniqueId(), uuid -> new HashMap<>())
                .put(key, System.currentTimeMillis() + seconds * 1000L);
    }

    public boolean hasCooldown(Player player, String key) {
        return getRemainingMillis(player, key) > 0;
    }

    /**
     * Whole seconds left, rounded up, so a cooldown with 0.2 s to go still reports 1.
     */
    public int getRemainingTime(Player player, String key) {
        return (int) ((Math.max(0, getRemainingMillis(player, key)) + 999) / 1000);
    }

    private long getRemainingMillis(Player player, String key) {
        Long end = cooldowns.getOrDefault(player.getUniqueId(), Map.of()).get(key);
        // A key never set gives 0 left. An expired entry stays in the map and gives a negative
        // value, which counts as no cooldown.
        return end == null ? 0 : end - System.currentTimeMillis();
    }
}
