package me.renlanix;

import org.bukkit.plugin.java.JavaPlugin;

public class MainClass extends JavaPlugin {
    public void onEnable() {
        // The listener is not stored here; its constructor receives this plugin.
        new ListenerClass(this);
    }

    public void onDisable() {};
}
