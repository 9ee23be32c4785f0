/*
 * Launches every other player within 5 blocks in the user's world straight up and gives the user
 * Jump Boost, then messages and starts the cooldown.
 */
package com.veldevio.abilities;

import com.cryptomorin.xseries.XPotion;
import com.veldevio.ArmorTrimPowers;
import com.veldevio.enums.TrimType;
import com.veldevio.utils.MessageUtil;

import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

public class RaiserAbility extends TrimAbility {
    
    public RaiserAbility(ArmorTrimPowers plugin) {
        super(plugin, TrimType.RAISER);
    }
    
    @Override
    public void activate(Player player) {
        for (Player nearby : player.getWorld().getPlayers()) {
            if (!nearby.equals(player) && nearby.getLocation().distance(player.getLocation()) <= 5) {
                // setVelocity replaces the target's motion, so horizontal speed drops to zero and
                // upward speed becomes 1.5 blocks per tick.
                nearby.setVelocity(new Vector(0, 1.5, 0));
            }
        }
        
        // Level 3 (amplifier 2) gives Jump Boost III for 200 ticks (10 s).
        XPotion.matchXPotion("JUMP")
            .map(p -> p.buildPotionEffect(200, 3))
            .ifPresent(player::addPotionEffect);
        
        MessageUtil.send(player, plugin.getConfigManager().getMessage("ability-activated"));
        setCooldown(player);
    }
}
