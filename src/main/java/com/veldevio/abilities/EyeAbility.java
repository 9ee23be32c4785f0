/*
 * Makes the player invisible in two ways: each other online player gets hidePlayer, and the player
 * gets the Invisibility effect. The invisible flag in PlayerData marks this state. A task 600
 * ticks later clears the flag and calls showPlayer for the players online at that moment.
 */
package com.veldevio.abilities;

import com.cryptomorin.xseries.XPotion;
import com.veldevio.ArmorTrimPowers;
import com.veldevio.data.PlayerData;
import com.veldevio.enums.TrimType;
import com.veldevio.utils.MessageUtil;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class EyeAbility extends TrimAbility {
    
    public EyeAbility(ArmorTrimPowers plugin) {
        super(plugin, TrimType.EYE);
    }
    
    @Override
    public void activate(Player player) {
        PlayerData data = plugin.getPlayerDataManager().getData(player);
        data.setInvisible(true);
        
        // Passing the plugin to hidePlayer ties the hide to this plugin, so the later showPlayer
        // must pass the same plugin to undo it.
        for (Player online : Bukkit.getOnlinePlayers()) {
            if (!online.equals(player)) {
                online.hidePlayer(plugin, player);
            }
        }
        
        // 600 ticks (30 s), which matches the delay of the reveal task below; level 1 (amplifier 0).
        XPotion.matchXPotion("INVISIBILITY")
            .map(p -> p.buildPotionEffect(600, 1))
            .ifPresent(player::addPotionEffect);
        
        MessageUtil.send(player, plugin.getConfigManager().getMessage("ability-activated"));
        setCooldown(player);
        
        // 600 ticks is 30 seconds, and the reveal loop reads the online list when the task runs,
        // not when the ability started.
        Bukkit.getScheduler().runTaskLater(plugin, () -> {
            data.setInvisible(false);
            for (Player online : Bukkit.getOnlinePlayers()) {
                if (!online.equals(player)) {
                    online.showPlayer(plugin, player);
                }
            }
        }, 600L);
    }
}
