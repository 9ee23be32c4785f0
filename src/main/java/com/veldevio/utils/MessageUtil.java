/*
 * Sends chat messages to a player after translating '&' color codes; null or empty messages are
 * skipped.
 */
package com.veldevio.utils;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class MessageUtil {

    public static void send(Player player, String message) {
        if (message == null || message.isEmpty()) return;
        player.sendMessage(color(message));
    }

    public static String color(String message) {
        return ChatColor.translateAlternateColorCodes('&', message);
    }
}
