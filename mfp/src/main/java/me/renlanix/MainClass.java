/*
 * Acts as the plugin's entry point and its chat command handler. onEnable creates the
 * ListenerClass, which registers the quit listener, and onDisable does nothing. onCommand matches
 * the command name case-insensitively in one if/else chain. Each branch accepts only player
 * senders, lets operators through or checks one mfp.* permission node, and then changes the
 * calling player's own state. Console senders and unknown names fall through every branch and get
 * false.
 */
package me.renlanix;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class MainClass extends JavaPlugin {

    @Override
    public void onEnable() {
        // The instance is not stored because the plugin manager keeps the registered listener.
        new ListenerClass(this);
    }

    @Override
    public void onDisable() {

    }

    /**
     * Returning false makes Bukkit print the command's usage text. Every matched branch returns
     * true, even after a permission refusal, except /n with no arguments.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (cmd.getName().equalsIgnoreCase("Hello") && sender instanceof Player) {
            Player player =(Player) sender;

            // Sends the host string of the player's own connection address back to that player
            // only.
            player.sendMessage("Hello " + player.getName() + "! ,Your ip address is " + player.getAddress().getHostString());
            return true;
        }
        // Gamemode creative
        else if (cmd.getName().equalsIgnoreCase("gc") && sender instanceof Player) {
            Player player =(Player) sender;
        if (!player.isOp() && !player.hasPermission("mfp.gamemode.creative")) {
                player.sendMessage(ChatColor.RED + "You do not have permission to use gamemode commands");
            } else{
            player.setGameMode(GameMode.CREATIVE);
            player.sendMessage(ChatColor.BLUE  + "Your gamemode was set to: " + ChatColor.RED + "Creative");
        }
            return true;
        }
        // Restore health
        else if (cmd.getName().equalsIgnoreCase("h") && sender instanceof Player) {
            Player player =(Player) sender;
            if (!player.isOp() && !player.hasPermission("mfp.heal")) {
                player.sendMessage(ChatColor.RED + "You do not have permission to use gamemode commands");
            } else {
                // 20 health is ten hearts, the default maximum. Hunger and potion effects are left
                // as they are.
                player.setHealth(20);
                player.sendMessage(ChatColor.RED + "Your health was reset!");
            }
            return true;
        }
        // Change nickname
        else if (cmd.getName().equalsIgnoreCase("n") && sender instanceof Player) {
            Player player =(Player) sender;
            if(!player.isOp() && !player.hasPermission("mfp.nickname")) {
                player.sendMessage(ChatColor.RED + "You do not have permission to use gamemode commands");
            } else {
                // Returns false before args[0] is read, so a bare /n shows usage instead of
                // throwing ArrayIndexOutOfBoundsException.
                if (args.length == 0) {
                    return false;
                }
                // Only the exact lowercase off restores the account name, so /n Off sets the
                // nickname to Off. Only args[0] is read, so /n Big Bob sets the nickname Big.
                if ("off".equals(args[0])) {
                    player.setDisplayName(player.getName());
                    player.sendMessage(ChatColor.BLUE + "Your nickname has been  " + ChatColor.RED + "removed" + ChatColor.BLUE + ".");
                } else {
                    // Only the display name changes; getName() still returns the account name,
                    // which is what off restores.
                    player.setDisplayName(args[0]);
                    player.sendMessage(ChatColor.BLUE + "Your nickname was set to " + ChatColor.RED + args[0]);
                }
            }
            return true;
        }
        // Toggle godmode
        else if (cmd.getName().equalsIgnoreCase("g") && sender instanceof Player) {
            Player player =(Player) sender;
            if(!player.isOp() && !player.hasPermission("mfp.mode.god")) {
                player.sendMessage(ChatColor.RED + "You do not have permission to use god mode");
            } else {
                // The current invulnerable flag picks the branch, so running /g twice returns the
                // player to where they started.
                if (player.isInvulnerable()){
                    player.setInvulnerable(false);
                    player.sendMessage(ChatColor.BLUE + "You are now " + ChatColor.RED + "vulnerable to damage");
                } else {
                    player.setInvulnerable(true);
                    player.sendMessage(ChatColor.BLUE + "You are now " + ChatColor.GREEN + "invulnerable to damage");
                }
            }
            return true;
        }
        // Gamemode Survival
        else if (cmd.getName().equalsIgnoreCase("gs") && sender instanceof Player) {
            Player player =(Player) sender;
            // Each game mode has its own node, so a player can be allowed survival but refused
            // spectator, while operators always pass.
            if (!player.isOp() && !player.hasPermission("mfp.gamemode.survival")) {
                player.sendMessage(ChatColor.RED + "You do not have permission to use gamemode commands");
            } else {
                player.setGameMode(GameMode.SURVIVAL);
                player.sendMessage(ChatColor.BLUE + "Your gamemode was set to: " + ChatColor.AQUA + "Survival");
            }
            return true;
        }
        // Gamemode Adventure
        else if (cmd.getName().equalsIgnoreCase("ga") && sender instanceof Player) {
            Player player =(Player) sender;
            if (!player.isOp() && !player.hasPermission("mfp.gamemode.adventure")) {
                player.sendMessage(ChatColor.RED + "You do not have permission to use gamemode commands");
            } else {
                player.setGameMode(GameMode.ADVENTURE);
                player.sendMessage(ChatColor.BLUE + "Your gamemode was set to: " + ChatColor.GREEN + "Adventure");
            }
            return true;
        }
        // Gamemode Spectator
        else if (cmd.getName().equalsIgnoreCase("gsp") && sender instanceof Player) {
            Player player =(Player) sender;
            if (!player.isOp() && !player.hasPermission("mfp.gamemode.spectator")){
                player.sendMessage(ChatColor.RED + "You do not have permission to use gamemode commands");
            } else {
                player.setGameMode(GameMode.SPECTATOR);
                player.sendMessage(ChatColor.BLUE + "Your gamemode was set to: " + ChatColor.YELLOW + "Spectator");
            }
            return true;
        }
        // Open Workbench
        else if (cmd.getName().equalsIgnoreCase("craft") && sender instanceof Player) {
            Player player =(Player) sender;
            if(!player.isOp() && !player.hasPermission("mfp.craft")) {
                player.sendMessage(ChatColor.RED + "You do not have permission for crafting commands");
            } else {
                // With a null location and force set to isEnabled(), which is true while the
                // plugin runs, a crafting screen opens with no crafting table block needed.
                player.openWorkbench(null, isEnabled());
            }
            return true;
        }
        // Open Enchanting table
        else if (cmd.getName().equalsIgnoreCase("enchant") && sender instanceof Player) {
            Player player =(Player) sender;
            if(!player.isOp() && !player.hasPermission("mfp.enchant")) {
                player.sendMessage(ChatColor.RED + "You do not have permission for enchanting commands");
            } else {
                // Opened the same way as the workbench above, with no block location behind it.
                player.openEnchanting(null, isEnabled());
            }
                return true;
        }
        // Reached by console senders and by command names that no branch above matches.
        return false;
    }

}
