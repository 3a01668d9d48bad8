// Stand-in for the server API: a player; each change a plug-in makes is shown on the console.
package org.bukkit.entity;

import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.util.HashSet;
import java.util.Set;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
    private final InetSocketAddress address;
    private final Set<String> permissions = new HashSet<>();
    private boolean op;
    private boolean invulnerable;

    public Player(String name, InetSocketAddress address, PrintStream out) {
        super(name, out);
        this.address = address;
    }

    private void show(String change) {
        out.println(getName() + ": " + change);
    }

    public InetSocketAddress getAddress() {
        return address;
    }

    /** Operators hold every node; anyone else, the nodes granted. */
    public boolean hasPermission(String node) {
        return op || permissions.contains(node);
    }

    public void grant(String node) {
        permissions.add(node);
    }

    public boolean isOp() {
        return op;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    public void setGameMode(GameMode mode) {
        show("game mode " + mode);
    }

    /**
     * The real setHealth rejects values outside zero to maximum health; this one only prints.
     */
    public void setHealth(double health) {
        show("health " + health);
    }

    public void setDisplayName(String name) {
        show("display name " + name);
    }

    public boolean isInvulnerable() {
        return invulnerable;
    }

    public void setInvulnerable(boolean invulnerable) {
        this.invulnerable = invulnerable;
        show("invulnerable " + invulnerable);
    }

    /**
     * Location and force are ignored here; the real call uses both.
     */
    public void openWorkbench(Location location, boolean force) {
        show("opened a crafting table");
    }

    public void openEnchanting(Location location, boolean force) {
        show("opened an enchanting table");
    }
}
