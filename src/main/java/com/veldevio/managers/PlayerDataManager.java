package com.veldevio.managers;

import com.veldevio.data.PlayerData;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Player;

/**
 * Holds one PlayerData per player UUID, made the first time it is asked for.
 */
public class PlayerDataManager {

    private final Map<UUID, PlayerData> data = new HashMap<>();

    public PlayerData getData(Player player) {
        // The data is keyed by UUID. Entries are removed only by cleanup, so they outlast a quit
        // and rejoin.
        return data.computeIfAbsent(player.getUniqueId(), PlayerData::new);
    }

    public void cleanup() {
        data.clear();
    }
}
