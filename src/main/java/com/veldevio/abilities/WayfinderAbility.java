/*
 * Ties the WAYFINDER trim type to an activate that does nothing, sending no message and setting no
 * cooldown.
 */
package com.veldevio.abilities;

import com.veldevio.ArmorTrimPowers;
import com.veldevio.enums.TrimType;

import org.bukkit.entity.Player;

public class WayfinderAbility extends TrimAbility {
    
    public WayfinderAbility(ArmorTrimPowers plugin) {
        super(plugin, TrimType.WAYFINDER);
    }
    
    @Override
    public void activate(Player player) {
    }
}
