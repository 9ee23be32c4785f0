/*
 * Copies the skin "textures" property from one player's game profile onto another's, puts back a
 * saved one, and reads the current one. Profiles are reached by reflection, first through
 * getHandle and then through getProfile. Each change is followed by a refresh so that viewers see
 * the new skin. Callers should save what getSkinData returns before disguising, because
 * undisguisePlayer needs that value and signature.
 */
package com.veldevio.utils;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import java.lang.reflect.Method;
import java.util.Collection;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class DisguiseUtil {

    /** Returns false, with the stack trace printed, when the skin could not be copied. */
    public static boolean disguisePlayer(Player player, Player target) {
        try {
            GameProfile srcProfile = getGameProfile(target);
            GameProfile dstProfile = getGameProfile(player);

            Collection<Property> textures = srcProfile.getProperties().get("textures");
            // Old entries are cleared first so they don't remain beside the copied ones; if the
            // target has no textures, the player ends up with none.
            dstProfile.getProperties().removeAll("textures");
            for (Property property : textures) {
                dstProfile.getProperties().put("textures", property);
            }

            refreshPlayer(player);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void undisguisePlayer(Player player, String originalUsername, String originalValue, String originalSignature) {
        try {
            GameProfile dstProfile = getGameProfile(player);

            dstProfile.getProperties().removeAll("textures");

            // If either part is null, as getSkinData returns when no texture was found, the player
            // is left with no textures property.
            if (originalValue != null && originalSignature != null) {
                dstProfile.getProperties().put("textures", new Property("textures", originalValue, originalSignature));
            }

            refreshPlayer(player);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void refreshPlayer(Player player) {
        for (Player online : Bukkit.getOnlinePlayers()) {
            // Hiding and then re-showing makes each client drop the player and add it again, so
            // the changed profile is sent.
            online.hidePlayer(player);
            online.showPlayer(player);
        }
    }

    public static String[] getSkinData(Player player) {
        try {
            GameProfile profile = getGameProfile(player);
            Collection<Property> properties = profile.getProperties().get("textures");

            if (!properties.isEmpty()) {
                Property property = properties.iterator().next();
                // Only the first textures entry is read, packed as {value, signature}.
                return new String[]{property.value(), property.signature()};
            }
            return new String[]{null, null};
        } catch (Exception e) {
            e.printStackTrace();
            return new String[]{null, null};
        }
    }

    private static GameProfile getGameProfile(Player player) throws Exception {
        // The method is looked up on the runtime class; if it is absent, this throws and the
        // public callers catch it.
        Method getHandle = player.getClass().getMethod("getHandle");
        Object entityPlayer = getHandle.invoke(player);

        Method getProfile = entityPlayer.getClass().getMethod("getProfile");
        return (GameProfile) getProfile.invoke(entityPlayer);
    }
}
