/*
 * Ties the SILENCE trim type to an activate that does nothing, sending no message and setting no
 * cooldown.
 */
package com.veldevio.abilities;

import com.veldevio.ArmorTrimPowers;
import com.veldevio.enums.TrimType;

import org.bukkit.entity.Player;

public class SilenceAbility extends TrimAbility {
    
    public SilenceAbility(ArmorTrimPowers plugin) {
        super(plugin, TrimType.SILENCE);
    }
    
    @Override
    public void activate(Player player) {
    }
}
