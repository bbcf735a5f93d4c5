// Stand-in for the Bukkit API's Listener; a real server brings its own.
package org.bukkit.event;

public interface Listener {
}
