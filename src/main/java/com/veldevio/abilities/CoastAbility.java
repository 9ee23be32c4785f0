/*
 * Sets the coast flag in the player's PlayerData, starts the cooldown, and schedules a task that
 * clears the flag after the configured coast duration.
 */
package com.veldevio.abilities;

import com.veldevio.ArmorTrimPowers;
import com.veldevio.data.PlayerData;
import com.veldevio.enums.TrimType;
import com.veldevio.utils.MessageUtil;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class CoastAbility extends TrimAbility {
    
    public CoastAbility(ArmorTrimPowers plugin) {
        super(plugin, TrimType.COAST);
    }
    
    @Override
    public void activate(Player player) {
        PlayerData data = plugin.getPlayerDataManager().getData(player);
        data.setCoastActive(true);
        
        MessageUtil.send(player, plugin.getConfigManager().getMessage("ability-activated"));
        setCooldown(player);
        
        // The duration is read in seconds and multiplied by 20 ticks per second, so a value of 5
        // gives a 100-tick delay.
        int duration = plugin.getConfigManager().getDuration("coast");
        // The task clears the flag on the same PlayerData object fetched at activation.
        Bukkit.getScheduler().runTaskLater(plugin, () -> {
            data.setCoastActive(false);
        }, duration * 20L);
    }
}
