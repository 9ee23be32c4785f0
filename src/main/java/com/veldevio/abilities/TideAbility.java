/*
 * Dashes the player along their view direction at 3 blocks per tick, then messages and starts the
 * tide cooldown.
 */
package com.veldevio.abilities;

import com.veldevio.ArmorTrimPowers;
import com.veldevio.enums.TrimType;
import com.veldevio.utils.MessageUtil;

import org.bukkit.entity.Player;

public class TideAbility extends TrimAbility {
    
    public TideAbility(ArmorTrimPowers plugin) {
        super(plugin, TrimType.TIDE);
    }
    
    @Override
    public void activate(Player player) {
        // normalize keeps the length at exactly 3, vertical part included, so looking up or down
        // sends the player up or down too.
        player.setVelocity(player.getLocation().getDirection().normalize().multiply(3));
        
        MessageUtil.send(player, plugin.getConfigManager().getMessage("ability-activated"));
        setCooldown(player);
    }
}
