// Stand-in for the Bukkit API's CommandSender; a real server brings its own.
package org.bukkit.command;

public interface CommandSender {

  void sendMessage(String message);

  boolean hasPermission(String name);
}
