/*
 * Launches the player straight up and gives Slow Falling, then sends the activation message and
 * starts the spire cooldown.
 */
package com.veldevio.abilities;

import com.cryptomorin.xseries.XPotion;
import com.veldevio.ArmorTrimPowers;
import com.veldevio.enums.TrimType;
import com.veldevio.utils.MessageUtil;

import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

public class SpireAbility extends TrimAbility {
    
    public SpireAbility(ArmorTrimPowers plugin) {
        super(plugin, TrimType.SPIRE);
    }
    
    @Override
    public void activate(Player player) {
        // Replaces the current velocity with a 2 blocks/tick upward push; Slow Falling (100 ticks,
        // 5 s, level 1) softens the landing.
        player.setVelocity(new Vector(0, 2, 0));
        
        // XPotion returns an empty Optional when the server has no matching effect, and then only
        // the launch applies.
        XPotion.matchXPotion("SLOW_FALLING")
            .map(p -> p.buildPotionEffect(100, 1))
            .ifPresent(player::addPotionEffect);
        
        // The message and cooldown follow whether or not the effect was added.
        MessageUtil.send(player, plugin.getConfigManager().getMessage("ability-activated"));
        setCooldown(player);
    }
}
