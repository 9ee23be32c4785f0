/*
 * Cancels damage to a player that their ability state rules out: drowning while Coast is active,
 * and, while immortal, any hit whose final damage would use up their current health.
 */
package com.veldevio.listeners;

import com.veldevio.ArmorTrimPowers;
import com.veldevio.data.PlayerData;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

/**
 * Applies the lasting effects of abilities to damage: Coast stops drowning, Sentry stops a killing blow.
 */
public class AbilityListener implements Listener {

    private final ArmorTrimPowers plugin;

    public AbilityListener(ArmorTrimPowers plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onDamage(EntityDamageEvent event) {
        if (!(event.getEntity() instanceof Player)) return;

        Player player = (Player) event.getEntity();
        PlayerData data = plugin.getPlayerDataManager().getData(player);
        if (data.isCoastActive() && event.getCause() == EntityDamageEvent.DamageCause.DROWNING) {
            event.setCancelled(true);
        } else if (data.isImmortal() && event.getFinalDamage() >= player.getHealth()) {
            event.setCancelled(true);
        }
    }
}
