/*
 * Plugin entry point: on enable it creates both listeners, registers the kick permission, and
 * seeds a zombiekills config value of 0 that is written to disk. The zombiekills command reads
 * that value back to a player sender.
 */
package me.renlanix;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class RandomThings extends JavaPlugin{
	
	
	public Permission kickPermission = new Permission("randomthings.kick");
	public Permission noFillPermission = new Permission("randomthings.nofill");
	public Permission placePermission = new Permission("randomthings.place");
	
	
	
	@Override
	public void onEnable() {
	
		new PlayerListener(this);
		new BlockListener(this);
		
		PluginManager pm = getServer().getPluginManager();
		// Only the kick permission is added to the manager here; the other two fields are not
		// registered.
		pm.addPermission(kickPermission);
		
		
		getConfig().addDefault("zombiekills", 0);
		getConfig().options().copyDefaults(true);
		saveConfig();
	
		
	}

	
	public void onDisable() {
		saveConfig();
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Console senders get false, as do all other command names.
		if (cmd.getName().equalsIgnoreCase("zombiekills") && sender instanceof Player) {
			Player player = (Player) sender;
			player.sendMessage(ChatColor.GOLD + "" + getConfig().getInt("zombiekills") + ChatColor.GREEN + "zombies" + ChatColor.GOLD + "have been killed!");
			return true;
		}
		return false;
		
	}
	
	
}
