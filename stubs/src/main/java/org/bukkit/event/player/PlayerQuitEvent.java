// Stand-in for the server API: a player leaves, with the line the server shows for it.
package org.bukkit.event.player;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerQuitEvent extends Event {
    private String quitMessage;

    public PlayerQuitEvent(Player player) {
        super(player);
        quitMessage = ChatColor.YELLOW + player.getName() + " left the game";
    }

    public String getQuitMessage() {
        return quitMessage;
    }

    public void setQuitMessage(String quitMessage) {
        this.quitMessage = quitMessage;
    }
}
