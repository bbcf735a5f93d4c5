// Stand-in for the Bukkit API's Material; a real server brings its own.
package org.bukkit;

public enum Material {
  AIR, STAINED_CLAY
}
