// Stand-in for the Bukkit API's Cancellable; a real server brings its own.
package org.bukkit.event;

public interface Cancellable {

  boolean isCancelled();

  void setCancelled(boolean cancel);
}
