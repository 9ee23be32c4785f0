/*
 * Base for every trim ability, holding the plugin and the trim type. Cooldown lookup and storage
 * both use the lowercase enum name as the key, so BOLT becomes "bolt". canActivate only checks for
 * an active cooldown and reports it. The cooldown begins only when a subclass's activate calls
 * setCooldown, which reads its length from config under the same key.
 */
package com.veldevio.abilities;

import com.veldevio.ArmorTrimPowers;
import com.veldevio.enums.TrimType;
import com.veldevio.utils.MessageUtil;

import lombok.Getter;

import org.bukkit.entity.Player;

@Getter
public abstract class TrimAbility {
    
    protected final ArmorTrimPowers plugin;
    protected final TrimType trimType;
    
    public TrimAbility(ArmorTrimPowers plugin, TrimType trimType) {
        this.plugin = plugin;
        this.trimType = trimType;
    }
    
    /**
     * Host, Silence and Wayfinder leave this empty, and the other subclasses call setCooldown
     * after applying their effect.
     */
    public abstract void activate(Player player);
    
    public boolean canActivate(Player player) {
        if (plugin.getCooldownManager().hasCooldown(player, trimType.name().toLowerCase())) {
            int remaining = plugin.getCooldownManager().getRemainingTime(player, trimType.name().toLowerCase());
            // The {time} placeholder in the on-cooldown message is replaced with the remaining
            // seconds formatted by formatTime.
            MessageUtil.send(player, plugin.getConfigManager().getMessage("on-cooldown")
                .replace("{time}", formatTime(remaining)));
            return false;
        }
        return true;
    }
    
    protected void setCooldown(Player player) {
        // The cooldown length comes from config under the same lowercase key used by the cooldown
        // manager.
        int cooldown = plugin.getConfigManager().getCooldown(trimType.name().toLowerCase());
        plugin.getCooldownManager().setCooldown(player, trimType.name().toLowerCase(), cooldown);
    }
    
    /**
     * Example: 125 seconds gives "2m 5s", and 45 gives "45s" because minutes is 0.
     */
    protected String formatTime(int seconds) {
        int minutes = seconds / 60;
        int secs = seconds % 60;
        if (minutes > 0) {
            return minutes + "m " + secs + "s";
        }
        return secs + "s";
    }
}
