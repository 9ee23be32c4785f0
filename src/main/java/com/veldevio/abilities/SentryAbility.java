/*
 * Sets the immortal flag in the player's PlayerData, messages the player and starts the cooldown,
 * then clears the flag 600 ticks (30 s) later.
 */
package com.veldevio.abilities;

import com.veldevio.ArmorTrimPowers;
import com.veldevio.data.PlayerData;
import com.veldevio.enums.TrimType;
import com.veldevio.utils.MessageUtil;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class SentryAbility extends TrimAbility {
    
    public SentryAbility(ArmorTrimPowers plugin) {
        super(plugin, TrimType.SENTRY);
    }
    
    @Override
    public void activate(Player player) {
        PlayerData data = plugin.getPlayerDataManager().getData(player);
        data.setImmortal(true);
        
        MessageUtil.send(player, plugin.getConfigManager().getMessage("ability-activated"));
        setCooldown(player);
        
        // The task clears the flag on the PlayerData object captured at activation.
        Bukkit.getScheduler().runTaskLater(plugin, () -> {
            data.setImmortal(false);
        }, 600L);
    }
}
