/*
 * Changes the broadcast shown when a player leaves and holds a handler for the Hello and gc
 * commands. The constructor registers the instance with the plugin manager, so the quit handler
 * starts running once MainClass builds it in onEnable. The gc branch uses the same permission rule
 * as MainClass.
 */
package me.renlanix;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class ListenerClass implements Listener {

    public ListenerClass(MainClass plugin) {
        // Registering inside the constructor means creating the object is enough. Building it a
        // second time would register a second listener, and each quit would then be handled twice.
        plugin.getServer().getPluginManager().registerEvents(this, plugin);

    }
    @EventHandler
    public void onQuit (PlayerQuitEvent e ) {
        Player player = e.getPlayer();

        // Replaces the default quit text for every player. A colour code resets formatting in
        // chat, so BOLD only covers the arrows until GRAY starts the name.
        e.setQuitMessage(ChatColor.DARK_BLUE + " "+ ChatColor.BOLD +"<< " +  ChatColor.GRAY + player.getName() + " " + ChatColor.DARK_GRAY + "has quit" + ChatColor.DARK_BLUE + "!");


    }
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (cmd.getName().equalsIgnoreCase("Hello") && sender instanceof Player) {
            Player player = (Player) sender;

            player.sendMessage("Hello " + player.getName() +  "! " + player.getAddress().getHostString());
            return true;
        }
         if (cmd.getName().equalsIgnoreCase("gc") && sender instanceof Player) {
            Player player =(Player) sender;
            // Operators pass without the node, and everyone else needs mfp.gamemode.creative. The
            // method returns true on either path, so Bukkit shows no usage text after a refusal.
            if (!player.isOp() && !player.hasPermission("mfp.gamemode.creative")) {
                player.sendMessage(ChatColor.DARK_RED + "Sorry, You do not have permission to use creative mode!");
            } else{
                player.setGameMode(GameMode.CREATIVE);
                player.sendMessage(ChatColor.BLUE  + "Your gamemode was set to: " + ChatColor.RED + "Creative");
            }
            return true;
        }
        return false;
    }
}
