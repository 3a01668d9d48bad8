// Stand-in for the server API: a player throws an egg.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerEggThrowEvent extends Event {
    public PlayerEggThrowEvent(Player player) {
        super(player);
    }
}
