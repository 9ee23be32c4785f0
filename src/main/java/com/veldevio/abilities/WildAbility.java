/*
 * Sets the wild flag for 200 ticks (10 s) and makes every other player within 45 blocks in the
 * user's world glow. It then sends the activation message and starts the cooldown.
 */
package com.veldevio.abilities;

import com.cryptomorin.xseries.XPotion;
import com.veldevio.ArmorTrimPowers;
import com.veldevio.data.PlayerData;
import com.veldevio.enums.TrimType;
import com.veldevio.utils.MessageUtil;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class WildAbility extends TrimAbility {
    
    public WildAbility(ArmorTrimPowers plugin) {
        super(plugin, TrimType.WILD);
    }
    
    @Override
    public void activate(Player player) {
        PlayerData data = plugin.getPlayerDataManager().getData(player);
        data.setWildActive(true);
        
        for (Player nearby : player.getWorld().getPlayers()) {
            if (!nearby.equals(player) && nearby.getLocation().distance(player.getLocation()) <= 45) {
                // Glowing (level 1) lasts 200 ticks (10 s), the same as the flag task below.
                XPotion.matchXPotion("GLOWING")
                    .map(p -> p.buildPotionEffect(200, 1))
                    .ifPresent(nearby::addPotionEffect);
            }
        }
        
        MessageUtil.send(player, plugin.getConfigManager().getMessage("ability-activated"));
        setCooldown(player);
        
        // The flag is cleared on the same PlayerData object fetched at activation.
        Bukkit.getScheduler().runTaskLater(plugin, () -> {
            data.setWildActive(false);
        }, 200L);
    }
}
