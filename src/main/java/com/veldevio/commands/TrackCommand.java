/*
 * Handles /track, which sends an online player's current block coordinates to a sender wearing a
 * SILENCE-trimmed chestplate. It checks in turn the sender, the trim, the argument, the "silence"
 * cooldown and the target, and stops with a message at the first check that fails. The cooldown
 * starts only after coordinates are sent.
 */
package com.veldevio.commands;

import com.veldevio.ArmorTrimPowers;
import com.veldevio.enums.TrimType;
import com.veldevio.utils.MessageUtil;
import com.veldevio.utils.TrimUtil;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TrackCommand implements CommandExecutor {

    private final ArmorTrimPowers plugin;

    public TrackCommand(ArmorTrimPowers plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage("Only players can use this command!");
            return true;
        }

        Player player = (Player) sender;

        // The trim is checked before the arguments, so a player without it sees no-trim rather
        // than the usage text.
        if (!TrimUtil.hasChestplateWithTrim(player, TrimType.SILENCE)) {
            MessageUtil.send(player, plugin.getConfigManager().getMessage("no-trim"));
            return true;
        }

        if (args.length < 1) {
            MessageUtil.send(player, "&cUsage: /track <player>");
            return true;
        }

        // Tracking shares the cooldown key "silence" with any other use of that name.
        if (plugin.getCooldownManager().hasCooldown(player, "silence")) {
            int remaining = plugin.getCooldownManager().getRemainingTime(player, "silence");
            MessageUtil.send(player, plugin.getConfigManager().getMessage("on-cooldown")
                    .replace("{time}", formatTime(remaining)));
            return true;
        }

        Player target = Bukkit.getPlayer(args[0]);

        if (target == null) {
            MessageUtil.send(player, plugin.getConfigManager().getMessage("player-not-found"));
            return true;
        }

        // The location is read once at call time; getBlockX, getBlockY and getBlockZ floor, so x =
        // -3.4 reports as -4.
        Location loc = target.getLocation();

        MessageUtil.send(player, plugin.getConfigManager().getMessage("track-success")
                .replace("{player}", target.getName())
                .replace("{x}", String.valueOf(loc.getBlockX()))
                .replace("{y}", String.valueOf(loc.getBlockY()))
                .replace("{z}", String.valueOf(loc.getBlockZ())));

        plugin.getCooldownManager().setCooldown(player, "silence",
                plugin.getConfigManager().getCooldown("silence"));

        return true;
    }

    /**
     * 61 seconds gives "1m 1s"; under a minute only seconds are shown.
     */
    private String formatTime(int seconds) {
        int min = seconds / 60;
        int sec = seconds % 60;
        if (min > 0) {
            return min + "m " + sec + "s";
        }
        return sec + "s";
    }
}
