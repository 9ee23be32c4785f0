// Stand-in for the Minecraft server (Paper 1.21): one flat world, players, a tick scheduler, events and the
// plugin's commands, driven by one console line a step. Run: java -jar minecraft-stand-in-1.0.jar PLUGIN.jar
package org.bukkit;

import com.mojang.authlib.properties.Property;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.bukkit.attribute.Attribute;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerSwapHandItemsEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ArmorMeta;
import org.bukkit.inventory.meta.trim.ArmorTrim;
import org.bukkit.inventory.meta.trim.TrimPattern;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * This is a class driven by console lines, whereas Bukkit's Server is an interface.
 */
public class Server {
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final World world = new World();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final PluginManager pluginManager = new PluginManager();
    private JavaPlugin plugin;

    public Server() {
        Bukkit.setServer(this);
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        ClassLoader loader = new URLClassLoader(new URL[]{new File(args[0]).toURI().toURL()}, Server.class.getClassLoader());
        server.start(loader, new File("plugins"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null && !line.strip().equals("stop")) {
            try {
                server.run(line);
            } catch (RuntimeException e) {
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                System.out.println("Cannot run \"" + line + "\": " + cause);
            }
        }
        server.stop();
    }

    /** Loads the plugin whose plugin.yml the loader finds, with its data folder under pluginsFolder. */
    public void start(ClassLoader loader, File pluginsFolder) throws Exception {
        plugin = JavaPlugin.load(loader, pluginsFolder);
    }

    public void stop() {
        plugin.onDisable();
    }

    /** Runs one console line; the README lists them. */
    public void run(String line) {
        String[] a = line.strip().split("\\s+");
        String name = a.length > 1 && a[1].startsWith("/") ? a[0] : a.length > 1 ? a[1] : "";
        Player p = getPlayer(name);
        if (p == null && !List.of("join", "quit", "block", "structure", "tick").contains(a[0])) {
            throw new IllegalArgumentException("unknown console line, or no player named " + name);
        }
        switch (a[0]) {
            case "join" -> {
                // Every joining player starts at 0.5 64 0.5 facing yaw 0, while a real server uses
                // the saved position or the world spawn.
                p = new Player(a[1], new Location(world, 0.5, 64, 0.5));
                players.put(a[1].toLowerCase(Locale.ROOT), p);
                pluginManager.callEvent(new PlayerJoinEvent(p));
            }
            // Removes the player without the PlayerQuitEvent that a real server fires.
            case "quit" -> players.remove(a[1].toLowerCase(Locale.ROOT));
            case "wear" -> {
                ItemStack chestplate = null;
                if (!a[2].equals("none")) {
                    chestplate = new ItemStack(Material.DIAMOND_CHESTPLATE);
                    ArmorMeta meta = new ArmorMeta();
                    meta.setTrim(new ArmorTrim(new TrimPattern(NamespacedKey.minecraft(a[2].toLowerCase(Locale.ROOT)))));
                    chestplate.setItemMeta(meta);
                }
                p.getInventory().setChestplate(chestplate);
                pluginManager.callEvent(new InventoryClickEvent(p));
                // One tick runs at once, so tasks that click listeners schedule have run before
                // the next console line.
                scheduler.mainThreadHeartbeat();
            }
            case "tp" -> p.teleport(new Location(world, Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]),
                    a.length > 5 ? Float.parseFloat(a[5]) : 0, a.length > 6 ? Float.parseFloat(a[6]) : 0));
            case "block" -> world.getBlockAt(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3])).setType(Material.valueOf(a[4]));
            case "structure" -> world.placeStructure(StructureType.valueOf(a[1]),
                    new Location(world, Integer.parseInt(a[2]), Integer.parseInt(a[3]), Integer.parseInt(a[4])));
            case "sneak" -> p.setSneaking(!p.isSneaking());
            case "swap" -> pluginManager.callEvent(new PlayerSwapHandItemsEvent(p));
            case "damage" -> {
                EntityDamageEvent event = new EntityDamageEvent(p, EntityDamageEvent.DamageCause.valueOf(a[3]), Double.parseDouble(a[2]));
                pluginManager.callEvent(event);
                // Health just drops, floored at 0, and nothing dies, whereas a real server kills a
                // player whose health reaches 0.
                if (!event.isCancelled()) p.setHealth(Math.max(0, p.getHealth() - event.getFinalDamage()));
                System.out.println(p.getName() + " health " + p.getHealth());
            }
            case "tick" -> {
                for (int i = 0; i < Integer.parseInt(a[1]); i++) scheduler.mainThreadHeartbeat();
            }
            case "info" -> info(p);
            case "tab" -> command(p, line.substring(line.indexOf('/') + 1), true);
            default -> command(p, line.substring(line.indexOf('/') + 1).strip(), false);
        }
    }

    private void command(Player sender, String text, boolean tab) {
        String[] words = text.split(" ", -1);
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        PluginCommand command = plugin.getCommand(words[0].toLowerCase(Locale.ROOT));
        if (command == null) System.out.println("Unknown command: /" + words[0]);
        else if (tab) System.out.println("Completions: " + command.tabComplete(sender, words[0], args));
        else command.execute(sender, words[0], args);
    }

    private void info(Player p) {
        Location l = p.getLocation();
        System.out.println(p.getName() + " at " + l.getX() + " " + l.getY() + " " + l.getZ() + " yaw " + l.getYaw() + " pitch " + l.getPitch()
                + ", velocity " + p.getVelocity() + ", health " + p.getHealth());
        for (PotionEffect e : p.getActivePotionEffects()) {
            System.out.println("  effect " + e.getType() + " amplifier " + e.getAmplifier() + " duration " + e.getDuration());
        }
        for (Attribute attribute : Attribute.values()) {
            System.out.println("  attribute " + attribute + " base " + p.getAttribute(attribute).getBaseValue());
        }
        System.out.println("  allow flight " + p.getAllowFlight() + ", flying " + p.isFlying() + ", sneaking " + p.isSneaking());
        System.out.println("  hidden from " + players.values().stream().filter(o -> !o.canSee(p)).map(Player::getName).toList());
        System.out.println("  display name " + p.getDisplayName() + ", list name " + p.getPlayerListName());
        System.out.println("  skin " + p.getProfile().getProperties().get("textures").stream().map(Property::value).toList());
    }

    public String getVersion() {
        // A fixed string, while a real server reports its own build here.
        return "stand-in (MC: 1.21)";
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    public Collection<? extends Player> getOnlinePlayers() {
        return players.values();
    }

    /**
     * Matches only whole names, in any case; Paper's getPlayer also falls back to the closest name
     * that starts with the given text.
     */
    public Player getPlayer(String name) {
        return players.get(name.toLowerCase(Locale.ROOT));
    }
}
