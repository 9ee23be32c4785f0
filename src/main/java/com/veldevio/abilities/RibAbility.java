/*
 * Gives the player a long Fire Resistance effect, sends the activation message and starts the rib
 * cooldown.
 */
package com.veldevio.abilities;

import com.cryptomorin.xseries.XPotion;
import com.veldevio.ArmorTrimPowers;
import com.veldevio.enums.TrimType;
import com.veldevio.utils.MessageUtil;

import org.bukkit.entity.Player;

public class RibAbility extends TrimAbility {
    
    public RibAbility(ArmorTrimPowers plugin) {
        super(plugin, TrimType.RIB);
    }
    
    @Override
    public void activate(Player player) {
        // 16800 ticks is 840 s, or 14 minutes; level 1 (amplifier 0).
        XPotion.matchXPotion("FIRE_RESISTANCE")
            .map(p -> p.buildPotionEffect(16800, 1))
            .ifPresent(player::addPotionEffect);
        
        // If XPotion can't match the name, ifPresent skips the effect, but the message and
        // cooldown still follow.
        MessageUtil.send(player, plugin.getConfigManager().getMessage("ability-activated"));
        setCooldown(player);
    }
}
