/*
 * Plugin entry point for the server's enable and disable calls. onEnable writes the default
 * config, then assigns the four managers before registerCommands and registerListeners run. Any
 * command or listener built there that reads a manager through the Lombok getters therefore gets a
 * non-null instance. onDisable hands shutdown work to the player data manager.
 */
package com.veldevio;

import com.veldevio.commands.FindCommand;
import com.veldevio.commands.HostCommand;
import com.veldevio.commands.TrackCommand;
import com.veldevio.listeners.AbilityListener;
import com.veldevio.listeners.ArmorEquipListener;
import com.veldevio.listeners.TrimActivationListener;
import com.veldevio.managers.AbilityManager;
import com.veldevio.managers.ConfigManager;
import com.veldevio.managers.CooldownManager;
import com.veldevio.managers.PlayerDataManager;

import lombok.Getter;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Lombok generates public getters for the four manager fields, and the abilities reach config,
 * cooldowns and player data through them.
 */
@Getter
public class ArmorTrimPowers extends JavaPlugin {
    
    private ConfigManager configManager;
    private CooldownManager cooldownManager;
    private PlayerDataManager playerDataManager;
    private AbilityManager abilityManager;
    
    @Override
    public void onEnable() {
        // saveDefaultConfig copies the bundled config.yml only when the data folder has none, and
        // it runs before ConfigManager is built so a config file exists by then.
        saveDefaultConfig();
        configManager = new ConfigManager(this);
        cooldownManager = new CooldownManager();
        playerDataManager = new PlayerDataManager();
        abilityManager = new AbilityManager(this);
        
        registerCommands();
        registerListeners();
        
        getLogger().info("ArmorTrimPowers has been enabled!");
    }
    
    @Override
    public void onDisable() {
        // Runs on shutdown and assumes onEnable completed; if enabling failed before
        // playerDataManager was assigned, this field is still null.
        playerDataManager.cleanup();
        getLogger().info("ArmorTrimPowers has been disabled!");
    }
    
    private void registerCommands() {
        // getCommand returns null for a command not declared in plugin.yml, and the chained
        // setExecutor would then throw.
        getCommand("track").setExecutor(new TrackCommand(this));
        getCommand("host").setExecutor(new HostCommand(this));
        // One FindCommand instance serves as both the executor and the tab completer for "find".
        FindCommand findCommand = new FindCommand(this);
        getCommand("find").setExecutor(findCommand);
        getCommand("find").setTabCompleter(findCommand);
    }
    
    private void registerListeners() {
        getServer().getPluginManager().registerEvents(new TrimActivationListener(this), this);
        getServer().getPluginManager().registerEvents(new AbilityListener(this), this);
        getServer().getPluginManager().registerEvents(new ArmorEquipListener(this), this);
    }
}
