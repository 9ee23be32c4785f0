/*
 * Raises the player's water movement efficiency base to 10 and sets the flow flag. After 1200
 * ticks (60 s) it clears the flag and sets the base to 0. XAttribute resolves the attribute key,
 * and both steps do nothing when the key is unknown or the player lacks that attribute.
 */
package com.veldevio.abilities;

import com.cryptomorin.xseries.XAttribute;
import com.veldevio.ArmorTrimPowers;
import com.veldevio.data.PlayerData;
import com.veldevio.enums.TrimType;
import com.veldevio.utils.MessageUtil;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class FlowAbility extends TrimAbility {
    
    public FlowAbility(ArmorTrimPowers plugin) {
        super(plugin, TrimType.FLOW);
    }
    
    @Override
    public void activate(Player player) {
        PlayerData data = plugin.getPlayerDataManager().getData(player);
        data.setFlowActive(true);
        
        // ifPresent skips the change when XAttribute can't resolve the key, and the null check
        // covers a player without that attribute instance.
        XAttribute.of("generic.water_movement_efficiency").ifPresent(attr -> {
            if (player.getAttribute(attr.get()) != null) {
                // Only the base value is set, so any attribute modifiers still apply on top of it.
                player.getAttribute(attr.get()).setBaseValue(10.0);
            }
        });
        
        MessageUtil.send(player, plugin.getConfigManager().getMessage("ability-activated"));
        setCooldown(player);
        
        // The reset writes a fixed 0.0, not a value saved before activation.
        Bukkit.getScheduler().runTaskLater(plugin, () -> {
            data.setFlowActive(false);
            XAttribute.of("generic.water_movement_efficiency").ifPresent(attr -> {
                if (player.getAttribute(attr.get()) != null) {
                    player.getAttribute(attr.get()).setBaseValue(0.0);
                }
            });
        }, 1200L);
    }
}
