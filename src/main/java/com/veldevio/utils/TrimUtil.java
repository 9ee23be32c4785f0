/*
 * Reads the armor trim pattern on a player's chestplate and maps it to a TrimType, returning null
 * at any step where there is no chestplate, meta, armor meta or trim.
 */
package com.veldevio.utils;

import com.veldevio.enums.TrimType;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ArmorMeta;

public class TrimUtil {

    public static TrimType getChestplateTrim(Player player) {
        ItemStack chestplate = player.getInventory().getChestplate();
        if (chestplate == null || !chestplate.hasItemMeta()) return null;

        if (!(chestplate.getItemMeta() instanceof ArmorMeta)) return null;
        ArmorMeta meta = (ArmorMeta) chestplate.getItemMeta();
        if (!meta.hasTrim()) return null;

        // Only the key part of the pattern's namespaced key, without its namespace, is passed to
        // fromString.
        return TrimType.fromString(
            meta.getTrim().getPattern().getKey().getKey()
        );
    }

    public static boolean hasChestplateWithTrim(Player player, TrimType type) {
        TrimType trim = getChestplateTrim(player);
        // Because of the null check, passing a null type never matches, even when the chestplate
        // has no trim.
        return trim != null && trim == type;
    }
}
