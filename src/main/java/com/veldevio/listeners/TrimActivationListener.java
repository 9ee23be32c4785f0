/*
 * Turns a sneaking swap-hand press into a trim ability use. It reads the worn chestplate's trim,
 * cancels the swap, and activates the matching ability from the AbilityManager if that ability
 * allows it.
 */
package com.veldevio.listeners;

import com.veldevio.ArmorTrimPowers;
import com.veldevio.abilities.TrimAbility;
import com.veldevio.enums.TrimType;
import com.veldevio.utils.TrimUtil;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerSwapHandItemsEvent;

/**
 * Sneaking and pressing the swap-hand key with a trimmed chestplate on uses that trim's ability
 * instead of swapping the hands.
 */
public class TrimActivationListener implements Listener {

    private final ArmorTrimPowers plugin;

    public TrimActivationListener(ArmorTrimPowers plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onSwapHand(PlayerSwapHandItemsEvent event) {
        Player player = event.getPlayer();
        if (!player.isSneaking()) return;

        TrimType trim = TrimUtil.getChestplateTrim(player);
        if (trim == null) return;

        // Cancelled before canActivate is asked, so the hands do not swap while sneaking in a
        // trimmed chestplate, even when the ability refuses.
        event.setCancelled(true);
        TrimAbility ability = plugin.getAbilityManager().getAbility(trim);
        if (ability.canActivate(player)) {
            ability.activate(player);
        }
    }
}
