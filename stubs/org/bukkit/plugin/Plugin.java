// Stand-in for the Bukkit API's Plugin; a real server brings its own.
package org.bukkit.plugin;

public interface Plugin {

  String getName();
}
