/*
 * Handles /find for players whose stored active trim is WAYFINDER. It checks the sender, the
 * argument, the trim and the "wayfinder" cooldown, then maps the typed name to a StructureType. It
 * asks the player's world for the nearest matching structure and reports its block coordinates and
 * distance through configurable messages. The cooldown starts only after a structure is found, so
 * invalid names and failed searches cost nothing. Tab completion offers the same twelve names the
 * switch accepts.
 */
package com.veldevio.commands;

import com.veldevio.ArmorTrimPowers;
import com.veldevio.data.PlayerData;
import com.veldevio.enums.TrimType;
import com.veldevio.utils.MessageUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Location;
import org.bukkit.StructureType;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;

public class FindCommand implements CommandExecutor, TabCompleter {

    private final ArmorTrimPowers plugin;

    public FindCommand(ArmorTrimPowers plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage("Only players can use this command!");
            return true;
        }

        Player player = (Player) sender;

        // The missing-argument case is answered before any player data is loaded, so anyone can
        // see the usage text.
        if (args.length == 0) {
            MessageUtil.send(player, "&cUsage: /find <structure>");
            MessageUtil.send(player, "&7Available structures: village, mansion, monument, fortress, bastion, endcity, stronghold, mineshaft, temple, shipwreck, ruins, portal");
            return true;
        }

        PlayerData data = plugin.getPlayerDataManager().getData(player);

        // The trim comes from the activeTrim stored in PlayerData, not from inspecting the worn
        // chestplate as the other commands do; a null activeTrim also fails this check.
        if (data.getActiveTrim() != TrimType.WAYFINDER) {
            MessageUtil.send(player, plugin.getConfigManager().getMessage("no-trim"));
            return true;
        }

        // The cooldown is checked before the structure name is parsed, so a mistyped name while on
        // cooldown still gets the cooldown message.
        if (plugin.getCooldownManager().hasCooldown(player, "wayfinder")) {
            int remaining = plugin.getCooldownManager().getRemainingTime(player, "wayfinder");
            MessageUtil.send(player, plugin.getConfigManager().getMessage("on-cooldown")
                    .replace("{time}", formatTime(remaining)));
            return true;
        }

        // Lowercasing lets "Village" or "VILLAGE" match, because every switch key is lower case.
        String structureName = args[0].toLowerCase();
        StructureType type = getStructureType(structureName);

        if (type == null) {
            MessageUtil.send(player, "&cInvalid structure type!");
            MessageUtil.send(player, "&7Available structures: village, mansion, monument, fortress, bastion, endcity, stronghold, mineshaft, temple, shipwreck, ruins, portal");
            return true;
        }

        // Bukkit takes the radius in chunks, and false means structures that were already explored
        // may also be returned; the call yields null when nothing lies within range.
        Location structureLocation = player.getWorld().locateNearestStructure(
                player.getLocation(),
                type,
                1000,
                false
        );

        if (structureLocation == null) {
            MessageUtil.send(player, plugin.getConfigManager().getMessage("structure-not-found")
                    .replace("{structure}", structureName));
            return true;
        }

        int distance = (int) player.getLocation().distance(structureLocation);

        MessageUtil.send(player, plugin.getConfigManager().getMessage("structure-found")
                .replace("{structure}", structureName)
                .replace("{x}", String.valueOf(structureLocation.getBlockX()))
                .replace("{y}", String.valueOf(structureLocation.getBlockY()))
                .replace("{z}", String.valueOf(structureLocation.getBlockZ()))
                .replace("{distance}", String.valueOf(distance)));

        // The cooldown length is read from config on every use, so config changes apply to the
        // next search.
        plugin.getCooldownManager().setCooldown(player, "wayfinder",
                plugin.getConfigManager().getCooldown("wayfinder"));

        return true;
    }

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String label, String[] args) {
        // Only the first argument is completed, by prefix; "m" yields mansion, monument and
        // mineshaft.
        if (args.length == 1) {
            List<String> structures = Arrays.asList("village", "mansion", "monument", "fortress",
                    "bastion", "endcity", "stronghold", "mineshaft", "temple", "shipwreck", "ruins", "portal");
            return structures.stream()
                    .filter(s -> s.startsWith(args[0].toLowerCase()))
                    .collect(Collectors.toList());
        }
        // An empty list, rather than null, stops Bukkit from falling back to suggesting player
        // names.
        return new ArrayList<>();
    }

    /**
     * Unknown names return null, which onCommand reports as an invalid type; "temple" covers only
     * desert pyramids and "ruins" only ocean ruins.
     */
    private StructureType getStructureType(String name) {
        return switch (name) {
            case "village" -> StructureType.VILLAGE;
            case "mansion" -> StructureType.WOODLAND_MANSION;
            case "monument" -> StructureType.OCEAN_MONUMENT;
            case "fortress" -> StructureType.NETHER_FORTRESS;
            case "bastion" -> StructureType.BASTION_REMNANT;
            case "endcity" -> StructureType.END_CITY;
            case "stronghold" -> StructureType.STRONGHOLD;
            case "mineshaft" -> StructureType.MINESHAFT;
            case "temple" -> StructureType.DESERT_PYRAMID;
            case "shipwreck" -> StructureType.SHIPWRECK;
            case "ruins" -> StructureType.OCEAN_RUIN;
            case "portal" -> StructureType.RUINED_PORTAL;
            default -> null;
        };
    }

    /**
     * Whole minutes and leftover seconds: 125 gives "2m 5s", 60 gives "1m 0s", and 45 gives "45s".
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
