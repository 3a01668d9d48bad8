// Stand-in for the server API: the server kicks a player.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerKickEvent extends Event {
    public PlayerKickEvent(Player player) {
        super(player);
    }
}
