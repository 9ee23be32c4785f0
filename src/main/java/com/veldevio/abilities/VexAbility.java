/*
 * Grants flight for 500 ticks (25 s). It sets the flying flag, allows and starts flight, messages
 * the player and starts the cooldown, and then a task turns all three off.
 */
package com.veldevio.abilities;

import com.veldevio.ArmorTrimPowers;
import com.veldevio.data.PlayerData;
import com.veldevio.enums.TrimType;
import com.veldevio.utils.MessageUtil;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class VexAbility extends TrimAbility {
    
    public VexAbility(ArmorTrimPowers plugin) {
        super(plugin, TrimType.VEX);
    }
    
    @Override
    public void activate(Player player) {
        PlayerData data = plugin.getPlayerDataManager().getData(player);
        data.setFlying(true);
        
        player.setAllowFlight(true);
        player.setFlying(true);
        
        MessageUtil.send(player, plugin.getConfigManager().getMessage("ability-activated"));
        setCooldown(player);
        
        Bukkit.getScheduler().runTaskLater(plugin, () -> {
            data.setFlying(false);
            // Turning off allowFlight also stops flight, so the player falls from wherever they
            // are when the task runs.
            player.setAllowFlight(false);
            player.setFlying(false);
        }, 500L);
    }
}
