// Stand-in for the server API: the block materials the plug-ins name.
package org.bukkit;

public enum Material {
    TNT, LAVA_BUCKET, STATIONARY_LAVA, LAVA
}
