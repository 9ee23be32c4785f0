/*
 * Strikes lightning at the first non-air block the player looks at within 100 blocks, then sends
 * the activation message and starts the bolt cooldown.
 */
package com.veldevio.abilities;

import com.veldevio.ArmorTrimPowers;
import com.veldevio.enums.TrimType;
import com.veldevio.utils.MessageUtil;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class BoltAbility extends TrimAbility {
    
    public BoltAbility(ArmorTrimPowers plugin) {
        super(plugin, TrimType.BOLT);
    }
    
    @Override
    public void activate(Player player) {
        // AIR is the only see-through material, so water, glass or any other block stops the ray.
        Set<Material> transparent = new HashSet<>();
        transparent.add(Material.AIR);
        Block targetBlock = player.getTargetBlock(transparent, 100);
        
        // On this path no cooldown is set, so the player can try again at once.
        if (targetBlock == null) {
            MessageUtil.send(player, "&cNo target block found!");
            return;
        }
        
        // strikeLightning, unlike strikeLightningEffect, is a real strike that can damage entities
        // and set fire.
        player.getWorld().strikeLightning(targetBlock.getLocation());
        
        MessageUtil.send(player, plugin.getConfigManager().getMessage("ability-activated"));
        setCooldown(player);
    }
}
