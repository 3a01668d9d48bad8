/*
 * Cancels some player actions for players who lack a permission node: kicks, bucket fills, and
 * placing TNT or lava block types. The constructor registers the instance with the plugin's
 * manager, so creating one is enough to turn every handler on. No state is kept between events.
 */
package me.renlanix;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerBucketFillEvent;
import org.bukkit.event.player.PlayerKickEvent;

public class BlockListener implements Listener {
	
	
	
	/**
	 * Registration happens here, so each new instance registers another set of handlers.
	 */
	public BlockListener(RandomThings plugin) {
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onKick(PlayerKickEvent e) {
		Player player = e.getPlayer();
		// A player without randomthings.kick cannot be kicked, while a holder of it is kicked as
		// usual.
		if (!player.hasPermission("randomthings.kick"))
			e.setCancelled(true);
	}
	
	@EventHandler
	public void onBucketfill(PlayerBucketFillEvent e) {
		Player player = e.getPlayer();
		if (!player.hasPermission("randomthings.nofill"))
			e.setCancelled(true);
	}

	@EventHandler
	public void onBlockPlace(BlockPlaceEvent e) {
		Player player = e.getPlayer();
		
				
			
			// The four type checks are independent of each other. Each one tests
			// randomthings.place and sends a red message before cancelling.
			if (e.getBlock().getType() == Material.TNT) {
				if (!player.hasPermission("randomthings.place")) {
					player.sendMessage(ChatColor.RED + "YOU CANT PLACE TNT DOWN!");
					e.setCancelled(true);
				}
			}
			if (e.getBlock().getType() == Material.LAVA_BUCKET) {
				if (!player.hasPermission("randomthings.place")) {
					player.sendMessage(ChatColor.RED + "YOU CANT PLACE LAVA DOWN");
					e.setCancelled(true);
				}
			}
			if (e.getBlock().getType() == Material.STATIONARY_LAVA) {
				if (!player.hasPermission("randomthings.place")) {
					player.sendMessage(ChatColor.RED + "YOU CANT PLACE LAVA DOWN");
					e.setCancelled(true);
				}
			}
			if (e.getBlock().getType() == Material.LAVA) {
				if (!player.hasPermission("randomthings.place")) {
					player.sendMessage(ChatColor.RED + "YOU CANT PLACE LAVA DOWN!");
					e.setCancelled(true);
				}
			}
	}
	
}
