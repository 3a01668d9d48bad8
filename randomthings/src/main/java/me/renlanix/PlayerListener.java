/*
 * Sends fixed coloured chat messages to the player involved in an egg throw, a join or a respawn.
 * No event is cancelled or changed. Constructing it registers the handlers with the plugin.
 */
package me.renlanix;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerEggThrowEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerRespawnEvent;

public class PlayerListener implements Listener {
	
	
	
	public PlayerListener(RandomThings plugin) {
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler 
	public void onThrow(PlayerEggThrowEvent e) {
		Player player = e.getPlayer();
		// Both lines go to the thrower on every throw, whether or not a chick hatches.
		player.sendMessage(ChatColor.RED + "You Trew Da Special Egg Did It Have A Chicken!");
		player.sendMessage(ChatColor.BLUE + "So Did it Hatch XD");
		
	}
	@EventHandler
	
	public void onJoin(PlayerJoinEvent e) {
		Player player = e.getPlayer();
		// Sent on every join, first or not.
		player.sendMessage(ChatColor.GREEN + "Welcome Back On The Server :D");
		
		
	}
	
	@EventHandler
	
	public void onRespawn(PlayerRespawnEvent e) {
		Player player = e.getPlayer();
		player.sendMessage(ChatColor.RED + "You Have Died Better Luck Next Time...");
		
	}

}
