// Stand-in for the server API: the base of a plug-in's main class.
package org.bukkit.plugin.java;

import java.io.File;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
    private Server server;
    private FileConfiguration config;
    private boolean enabled;

    /** Called by the server, with the plug-in's data folder. */
    public void enable(Server server, File dataFolder) {
        this.server = server;
        // config.yml is read here on enable; the real getConfig reads it lazily on first call.
        config = new FileConfiguration(new File(dataFolder, "config.yml"));
        enabled = true;
        onEnable();
    }

    public void disable() {
        onDisable();
        enabled = false;
    }

    public Server getServer() {
        return server;
    }

    public FileConfiguration getConfig() {
        return config;
    }

    public void saveConfig() {
        config.save();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }
}
