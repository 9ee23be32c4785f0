/*
 * Gives the player Strength and Speed for 50 seconds, sends the activation message and starts the
 * ward cooldown.
 */
package com.veldevio.abilities;

import com.cryptomorin.xseries.XPotion;
import com.veldevio.ArmorTrimPowers;
import com.veldevio.enums.TrimType;
import com.veldevio.utils.MessageUtil;

import org.bukkit.entity.Player;

public class WardAbility extends TrimAbility {
    
    public WardAbility(ArmorTrimPowers plugin) {
        super(plugin, TrimType.WARD);
    }
    
    @Override
    public void activate(Player player) {
        // Strength III and Speed I (XPotion counts levels from 1), both for 1000 ticks (50 s).
        XPotion.matchXPotion("INCREASE_DAMAGE")
            .map(p -> p.buildPotionEffect(1000, 3))
            .ifPresent(player::addPotionEffect);
        
        XPotion.matchXPotion("SPEED")
            .map(p -> p.buildPotionEffect(1000, 1))
            .ifPresent(player::addPotionEffect);
        
        // The message and cooldown follow whether or not XPotion matched either effect name.
        MessageUtil.send(player, plugin.getConfigManager().getMessage("ability-activated"));
        setCooldown(player);
    }
}
