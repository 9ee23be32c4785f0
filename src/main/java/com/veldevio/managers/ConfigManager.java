package com.veldevio.managers;

import com.veldevio.ArmorTrimPowers;

/**
 * Reads messages, cooldowns and durations (both in seconds) from the plugin's config.yml.
 */
public class ConfigManager {

    private final ArmorTrimPowers plugin;

    public ConfigManager(ArmorTrimPowers plugin) {
        this.plugin = plugin;
    }

    /**
     * A key missing from both the file and its defaults gives null here, and 0 from getInt below.
     */
    public String getMessage(String key) {
        return plugin.getConfig().getString("messages." + key);
    }

    public int getCooldown(String key) {
        return plugin.getConfig().getInt("cooldowns." + key);
    }

    public int getDuration(String key) {
        return plugin.getConfig().getInt("durations." + key);
    }
}
