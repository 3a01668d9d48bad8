// Stand-in for the server API: chat colours, printed as the section sign and their code.
package org.bukkit;

public enum ChatColor {
    RED, BLUE, GREEN, GOLD, DARK_BLUE, BOLD, GRAY, DARK_GRAY, DARK_RED, AQUA, YELLOW;

    /** Each colour's code, in the order above. */
    @Override
    public String toString() {
        return "\u00a7" + "c9a61l784be".charAt(ordinal());
    }
}
