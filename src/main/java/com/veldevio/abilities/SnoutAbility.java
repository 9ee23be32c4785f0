/*
 * Sets the snout flag, gives the player Strength and Fire Resistance, sends the activation message
 * and starts the cooldown, then clears the flag after 160 ticks.
 */
package com.veldevio.abilities;

import com.cryptomorin.xseries.XPotion;
import com.veldevio.ArmorTrimPowers;
import com.veldevio.data.PlayerData;
import com.veldevio.enums.TrimType;
import com.veldevio.utils.MessageUtil;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class SnoutAbility extends TrimAbility {
    
    public SnoutAbility(ArmorTrimPowers plugin) {
        super(plugin, TrimType.SNOUT);
    }
    
    @Override
    public void activate(Player player) {
        PlayerData data = plugin.getPlayerDataManager().getData(player);
        data.setSnoutActive(true);
        
        // Strength II plus Fire Resistance I (XPotion counts levels from 1), both for 160 ticks (8 s),
        // the same length as the flag task.
        XPotion.matchXPotion("INCREASE_DAMAGE")
            .map(p -> p.buildPotionEffect(160, 2))
            .ifPresent(player::addPotionEffect);
        
        // Each effect is matched on its own, so a failed match on one name doesn't stop the other.
        XPotion.matchXPotion("FIRE_RESISTANCE")
            .map(p -> p.buildPotionEffect(160, 1))
            .ifPresent(player::addPotionEffect);
        
        MessageUtil.send(player, plugin.getConfigManager().getMessage("ability-activated"));
        setCooldown(player);
        
        // The flag is cleared on the same PlayerData object fetched at activation.
        Bukkit.getScheduler().runTaskLater(plugin, () -> {
            data.setSnoutActive(false);
        }, 160L);
    }
}
