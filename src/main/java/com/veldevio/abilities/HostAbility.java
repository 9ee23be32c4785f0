/*
 * Ties the HOST trim type to an activate that does nothing, sending no message and setting no
 * cooldown.
 */
package com.veldevio.abilities;

import com.veldevio.ArmorTrimPowers;
import com.veldevio.enums.TrimType;

import org.bukkit.entity.Player;

public class HostAbility extends TrimAbility {
    
    public HostAbility(ArmorTrimPowers plugin) {
        super(plugin, TrimType.HOST);
    }
    
    @Override
    public void activate(Player player) {
    }
}
