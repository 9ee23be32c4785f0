// Stand-in for Paper's API: only what ArmorTrimPowers calls, and what XSeries needs.
package org.bukkit.entity;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import java.util.Collection;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class Player implements HumanEntity, CommandSender {
    private final String name;
    private final UUID uuid = UUID.randomUUID();
    private final GameProfile profile;
    private final PlayerInventory inventory = new PlayerInventory();
    private final Map<PotionEffectType, PotionEffect> effects = new EnumMap<>(PotionEffectType.class);
    private final Map<Attribute, AttributeInstance> attributes = new EnumMap<>(Attribute.class);
    private final Set<Player> hidden = new HashSet<>();
    private Location location;
    private Vector velocity = new Vector(0, 0, 0);
    private double health = 20;
    private boolean allowFlight, flying, sneaking;
    private String displayName, playerListName;

    public Player(String name, Location location) {
        this.name = name;
        this.location = location;
        displayName = playerListName = name;
        profile = new GameProfile(uuid, name);
        profile.getProperties().put("textures", new Property("textures", "skin-of-" + name, "signature-of-" + name));
        for (Attribute attribute : Attribute.values()) attributes.put(attribute, new AttributeInstance());
    }

    /** The server's own player object, which holds the GameProfile; here that is the player itself. */
    public Player getHandle() {
        return this;
    }

    public GameProfile getProfile() {
        return profile;
    }

    public String getName() {
        return name;
    }

    public UUID getUniqueId() {
        return uuid;
    }

    public boolean isOnline() {
        return Bukkit.getOnlinePlayers().contains(this);
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + ChatColor.stripColor(message));
    }

    public Location getLocation() {
        return location.clone();
    }

    public boolean teleport(Location location) {
        this.location = location.clone();
        return true;
    }

    public World getWorld() {
        return location.getWorld();
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    /** Walks the look ray from the eyes until a block that is not transparent, or to its end. */
    public Block getTargetBlock(Set<Material> transparent, int maxDistance) {
        Location ray = location.clone().add(0, 1.62, 0);
        Vector step = location.getDirection().multiply(0.05);
        Block block = ray.getBlock();
        for (int i = 0; i < maxDistance * 20 && transparent.contains(block.getType()); i++) block = ray.add(step).getBlock();
        return block;
    }

    public void hidePlayer(Plugin plugin, Player player) {
        // The plugin argument is ignored, so one show undoes every hide; Bukkit tracks hides per
        // plugin.
        hidden.add(player);
    }

    public void showPlayer(Plugin plugin, Player player) {
        hidden.remove(player);
    }

    public void hidePlayer(Player player) {
        hidden.add(player);
    }

    public void showPlayer(Player player) {
        hidden.remove(player);
    }

    public boolean canSee(Player player) {
        return !hidden.contains(player);
    }

    /** The effect ends after its duration in ticks, unless a newer one of its type replaced it. */
    public boolean addPotionEffect(PotionEffect effect) {
        effects.put(effect.getType(), effect);
        Bukkit.getScheduler().runTaskLater(null, () -> effects.remove(effect.getType(), effect), effect.getDuration());
        return true;
    }

    public Collection<PotionEffect> getActivePotionEffects() {
        return effects.values();
    }

    public AttributeInstance getAttribute(Attribute attribute) {
        return attributes.get(attribute);
    }

    public Vector getVelocity() {
        // Returns the stored vector itself, so changing it changes the player's velocity; Bukkit
        // returns a new vector.
        return velocity;
    }

    public void setVelocity(Vector velocity) {
        this.velocity = velocity;
    }

    public double getHealth() {
        return health;
    }

    public void setHealth(double health) {
        // No range check here; Bukkit throws for health below zero or above the maximum.
        this.health = health;
    }

    public boolean getAllowFlight() {
        return allowFlight;
    }

    public void setAllowFlight(boolean flight) {
        // Turning flight off leaves the flying flag set here; Bukkit also stops the player flying.
        allowFlight = flight;
    }

    public boolean isFlying() {
        return flying;
    }

    public void setFlying(boolean value) {
        // Bukkit throws when flying is turned on while flight is not allowed; this stub does not.
        flying = value;
    }

    public boolean isSneaking() {
        return sneaking;
    }

    public void setSneaking(boolean sneak) {
        sneaking = sneak;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String name) {
        displayName = name;
    }

    public String getPlayerListName() {
        return playerListName;
    }

    public void setPlayerListName(String name) {
        playerListName = name;
    }
}
