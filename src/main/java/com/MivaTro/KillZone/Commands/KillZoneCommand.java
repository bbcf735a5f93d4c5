package com.MivaTro.KillZone.Commands;

import com.MivaTro.KillZone.Main.KillZone;

import org.bukkit.command.CommandExecutor;
import org.bukkit.command.TabCompleter;

/**
 * Base of the command handlers: makes itself the executor of the command that plugin.yml declares
 * under the given name.
 */
public abstract class KillZoneCommand implements CommandExecutor, TabCompleter {

  public KillZoneCommand(String command) {
    KillZone.getPlugin().getCommand(command).setExecutor(this);
  }
}
