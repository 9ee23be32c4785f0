/*
 * Builds a temporary wall 3 blocks wide and 3 high, two blocks ahead of the player in the nearest
 * cardinal direction, filling only air blocks with cobblestone. The filled blocks are kept in a
 * list, and a task 100 ticks (5 s) later sets each back to air. getPlayerFacing turns the yaw into
 * that direction.
 */
package com.veldevio.abilities;

import com.cryptomorin.xseries.XMaterial;
import com.veldevio.ArmorTrimPowers;
import com.veldevio.enums.TrimType;
import com.veldevio.utils.MessageUtil;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;

public class ShaperAbility extends TrimAbility {
    
    public ShaperAbility(ArmorTrimPowers plugin) {
        super(plugin, TrimType.SHAPER);
    }
    
    @Override
    public void activate(Player player) {
        BlockFace facing = getPlayerFacing(player);
        // getModX and getModZ are -1, 0 or 1, so for SOUTH (0, 1) the center is 2 blocks toward +Z
        // at the player's feet height.
        Location wallCenter = player.getLocation().add(facing.getModX() * 2, 0, facing.getModZ() * 2);
        
        List<Block> blocks = new ArrayList<>();
        // Falls back to STONE when XMaterial can't resolve COBBLESTONE on this server.
        Material cobble = XMaterial.matchXMaterial("COBBLESTONE")
            .map(XMaterial::parseMaterial)
            .orElse(Material.STONE);
        
        for (int y = 0; y < 3; y++) {
            // Offsets run across the facing, along X for NORTH or SOUTH and along Z for EAST or
            // WEST, so the 3x3 wall always faces the player.
            for (int offset = -1; offset <= 1; offset++) {
                Location loc = wallCenter.clone().add(offset * Math.abs(facing.getModZ()), y, offset * Math.abs(facing.getModX()));
                Block block = loc.getBlock();
                // Only AIR is replaced and recorded, so existing blocks stay and the cleanup list
                // holds only placed ones.
                if (block.getType() == Material.AIR) {
                    blocks.add(block);
                    block.setType(cobble);
                }
            }
        }
        
        MessageUtil.send(player, plugin.getConfigManager().getMessage("ability-activated"));
        setCooldown(player);
        
        // The task works from the recorded list, so only blocks in it are set to AIR.
        Bukkit.getScheduler().runTaskLater(plugin, () -> {
            for (Block block : blocks) {
                block.setType(Material.AIR);
            }
        }, 100L);
    }
    
    /**
     * Bukkit yaw 0 points to +Z (south) and rises clockwise: 90 is west, 180 north, 270 east. Each
     * direction covers the 90-degree sector around it. Example: yaw -100 becomes 260, which is not
     * below 225, so the result is EAST.
     */
    private BlockFace getPlayerFacing(Player player) {
        float yaw = player.getLocation().getYaw();
        // Bukkit yaw runs from -180 to 180, and one 360 shift moves the negative half into 180 to
        // 360.
        if (yaw < 0) yaw += 360;
        if (yaw >= 315 || yaw < 45) return BlockFace.SOUTH;
        if (yaw < 135) return BlockFace.WEST;
        if (yaw < 225) return BlockFace.NORTH;
        return BlockFace.EAST;
    }
}
