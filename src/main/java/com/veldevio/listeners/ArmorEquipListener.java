package com.veldevio.listeners;

import com.veldevio.ArmorTrimPowers;
import com.veldevio.utils.TrimUtil;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * Keeps each player's active trim equal to the trim of the chestplate they wear.
 */
public class ArmorEquipListener implements Listener {

    private final ArmorTrimPowers plugin;

    public ArmorEquipListener(ArmorTrimPowers plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent event) {
        // Joining reads the chestplate at once, since a player may log in already wearing one
        // without clicking anything.
        updateActiveTrim(event.getPlayer());
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent event) {
        // Any click in any inventory triggers a re-read. The slot clicked is not checked, so every
        // change to the chestplate is caught.
        if (!(event.getWhoClicked() instanceof Player)) return;

        Player player = (Player) event.getWhoClicked();
        // The clicked slot changes only after the event, so the chestplate is read a tick later.
        Bukkit.getScheduler().runTask(plugin, () -> updateActiveTrim(player));
    }

    private void updateActiveTrim(Player player) {
        plugin.getPlayerDataManager().getData(player).setActiveTrim(TrimUtil.getChestplateTrim(player));
    }
}
