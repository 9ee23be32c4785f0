/*
 * Handles /host, which disguises a player wearing a HOST-trimmed chestplate as another online
 * player for a configured time. The sender's real name and skin are stored in their PlayerData,
 * the disguise flags are set, and DisguiseUtil applies the target's appearance. Display and
 * tab-list names are then changed and the "host" cooldown starts. A delayed task reads the same
 * PlayerData to restore the saved identity and clear every disguise field.
 */
package com.veldevio.commands;

import com.veldevio.ArmorTrimPowers;
import com.veldevio.data.PlayerData;
import com.veldevio.enums.TrimType;
import com.veldevio.utils.DisguiseUtil;
import com.veldevio.utils.MessageUtil;
import com.veldevio.utils.TrimUtil;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HostCommand implements CommandExecutor {

    private final ArmorTrimPowers plugin;

    public HostCommand(ArmorTrimPowers plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage("Only players can use this command!");
            return true;
        }

        Player player = (Player) sender;

        // The trim is checked before the arguments, so a player without it gets the no-trim
        // message even when no name is given.
        if (!TrimUtil.hasChestplateWithTrim(player, TrimType.HOST)) {
            MessageUtil.send(player, plugin.getConfigManager().getMessage("no-trim"));
            return true;
        }

        if (args.length < 1) {
            MessageUtil.send(player, "&cUsage: /host <player>");
            return true;
        }

        if (plugin.getCooldownManager().hasCooldown(player, "host")) {
            int remaining = plugin.getCooldownManager().getRemainingTime(player, "host");
            MessageUtil.send(player, plugin.getConfigManager().getMessage("on-cooldown")
                    .replace("{time}", formatTime(remaining)));
            return true;
        }

        // Only online players can be found; anything else gives null and the not-found message.
        Player target = Bukkit.getPlayer(args[0]);

        if (target == null) {
            MessageUtil.send(player, plugin.getConfigManager().getMessage("player-not-found"));
            return true;
        }

        // Comparing UUIDs rejects the sender whatever capitalisation of their own name was typed.
        if (target.getUniqueId().equals(player.getUniqueId())) {
            MessageUtil.send(player, "&cYou cannot disguise as yourself!");
            return true;
        }

        PlayerData data = plugin.getPlayerDataManager().getData(player);

        // The player's own name and skin are saved before disguising, because the expiry task
        // restores them from these fields; while a disguise is on they are kept, not overwritten
        // with the borrowed skin.
        boolean wasDisguised = data.isDisguised();
        if (!wasDisguised) {
            // DisguiseUtil returns the skin as a pair, with the texture at index 0 and the
            // signature at index 1.
            String[] originalSkin = DisguiseUtil.getSkinData(player);
            data.setOriginalName(player.getName());
            data.setOriginalSkinTexture(originalSkin[0]);
            data.setOriginalSkinSignature(originalSkin[1]);
        }

        // The flag is set before the disguise attempt and put back to its earlier value if the
        // attempt fails.
        data.setDisguised(true);
        data.setDisguisedAs(target.getName());

        // On failure the method returns before the cooldown is set, so the player can retry at
        // once.
        if (!DisguiseUtil.disguisePlayer(player, target)) {
            data.setDisguised(wasDisguised);
            MessageUtil.send(player, "&cDisguise failed!");
            return true;
        }

        // The display name and the tab-list name are changed separately; both are restored by the
        // expiry task.
        player.setDisplayName(target.getName());
        player.setPlayerListName(target.getName());

        MessageUtil.send(player, plugin.getConfigManager().getMessage("host-success")
                .replace("{player}", target.getName()));

        // The duration is in seconds and is multiplied by 20 ticks per second below, so 30 becomes
        // a delay of 600 ticks.
        int duration = plugin.getConfigManager().getDuration("host");

        plugin.getCooldownManager().setCooldown(player, "host",
                plugin.getConfigManager().getCooldown("host"));

        // Each /host schedules its own task; the first one to run while the player is still
        // disguised restores the identity, and later ones find the flag false and do nothing.
        Bukkit.getScheduler().runTaskLater(plugin, () -> {
            if (player.isOnline() && data.isDisguised()) {
                DisguiseUtil.undisguisePlayer(player,
                        data.getOriginalName(),
                        data.getOriginalSkinTexture(),
                        data.getOriginalSkinSignature());

                player.setDisplayName(data.getOriginalName());
                player.setPlayerListName(data.getOriginalName());

                // Clearing the saved originals means the next /host sees the player as not
                // disguised and records their identity afresh.
                data.setDisguised(false);
                data.setDisguisedAs(null);
                data.setOriginalName(null);
                data.setOriginalSkinTexture(null);
                data.setOriginalSkinSignature(null);

                MessageUtil.send(player, "&aDisguise expired!");
            }
        }, duration * 20L);

        return true;
    }

    /**
     * Same format as elsewhere: 90 gives "1m 30s" and 59 gives "59s".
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
