// Stand-in for the Bukkit API's JavaPlugin; a real server brings its own.
package org.bukkit.plugin.java;

import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
  private Server server;
  private PluginDescriptionFile description;
  private Map<String, PluginCommand> commands;
  private boolean enabled;

  /** The server hands each plugin that it loads its description and its commands. */
  public final void init(Server server, PluginDescriptionFile description, Map<String, PluginCommand> commands) {
    this.server = server;
    this.description = description;
    this.commands = commands;
  }

  public void onEnable() {
  }

  @Override
  public String getName() {
    return description.getName();
  }

  public Server getServer() {
    return server;
  }

  public PluginDescriptionFile getDescription() {
    return description;
  }

  public Logger getLogger() {
    return Logger.getLogger(getName());
  }

  /** The command that plugin.yml declares under this name, or null. */
  public PluginCommand getCommand(String name) {
    return commands.get(name);
  }

  public boolean isEnabled() {
    return enabled;
  }

  /** Enabling calls onEnable, as Bukkit does. */
  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
    if (enabled) {
      onEnable();
    }
  }
}
