// Stand-in for the server API: a place in the world; the plug-ins only pass null.
package org.bukkit;

public class Location {
}
