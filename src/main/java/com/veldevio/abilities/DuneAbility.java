/*
 * Blinds every other player within 8 blocks in the user's world and gives the user Speed, then
 * sends the activation message and starts the dune cooldown.
 */
package com.veldevio.abilities;

import com.cryptomorin.xseries.XPotion;
import com.veldevio.ArmorTrimPowers;
import com.veldevio.enums.TrimType;
import com.veldevio.utils.MessageUtil;

import org.bukkit.entity.Player;

public class DuneAbility extends TrimAbility {
    
    public DuneAbility(ArmorTrimPowers plugin) {
        super(plugin, TrimType.DUNE);
    }
    
    @Override
    public void activate(Player player) {
        for (Player nearby : player.getWorld().getPlayers()) {
            if (!nearby.equals(player) && nearby.getLocation().distance(player.getLocation()) <= 8) {
                // The effect lasts 120 ticks (6 s) at level 1, which XPotion turns into amplifier 0.
                XPotion.matchXPotion("BLINDNESS")
                    .map(p -> p.buildPotionEffect(120, 1))
                    .ifPresent(nearby::addPotionEffect);
            }
        }
        
        // Level 2 is Speed II (amplifier 1), lasting 120 ticks (6 s).
        XPotion.matchXPotion("SPEED")
            .map(p -> p.buildPotionEffect(120, 2))
            .ifPresent(player::addPotionEffect);
        
        // The message and cooldown follow whether or not XPotion matched either effect name.
        MessageUtil.send(player, plugin.getConfigManager().getMessage("ability-activated"));
        setCooldown(player);
    }
}
