// Stand-in for the Bukkit API's PluginCommand; a real server brings its own.
package org.bukkit.command;

import org.bukkit.plugin.java.JavaPlugin;

public class PluginCommand extends Command {
  private final JavaPlugin plugin;
  // Until a plugin sets one, the command is not handled, as Bukkit's default executor does.
  private CommandExecutor executor = (sender, command, label, args) -> false;

  public PluginCommand(String name, JavaPlugin plugin) {
    super(name);
    this.plugin = plugin;
  }

  public JavaPlugin getPlugin() {
    return plugin;
  }

  public CommandExecutor getExecutor() {
    return executor;
  }

  public void setExecutor(CommandExecutor executor) {
    this.executor = executor;
  }
}
