/*
 * Handles the /kz and /killzone commands for players. onCommand checks that the sender is a
 * player, then does one of three things: runs a subcommand once isValid has matched it against the
 * Commands constants, shows help for anything else, or, with no arguments, opens the shared
 * playlist menu from InventoryManager. Both paths that open the menu check the same permission
 * first.
 */
package com.MivaTro.KillZone.Commands;

import com.MivaTro.KillZone.InventoryManager.InventoryManager;
import com.MivaTro.KillZone.InventoryManager.InventoryType;
import com.MivaTro.KillZone.Main.KillZone;
import com.MivaTro.KillZone.Util.SendMessage.Colour;
import com.MivaTro.KillZone.Util.SendMessage.SendMessage;

import java.util.List;
import java.util.Locale;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class KillZoneMain extends KillZoneCommand {

  public KillZoneMain(String command) {
    super(command);
  }

  @Override
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    // Names are compared ignoring case. A valid subcommand runs through command(), any other
    // argument shows the help, and no argument opens the playlist.
    if (cmd.getName().equalsIgnoreCase("kz") || cmd.getName().equalsIgnoreCase("killzone")) {
      if (!(sender instanceof Player)) {
        // Console and other non-player senders get false, which in Bukkit makes the server print
        // the command's usage text.
        return false;
      }
      Player player = (Player) sender;
      if (args.length > 0) {
        if (isValid(args)) {
          // Safe because isValid already matched args[0] to a constant name ignoring case;
          // Locale.ROOT keeps the upper-casing independent of the server locale, so "playlist"
          // becomes "PLAYLIST" even where a Turkish locale would map i to a dotted capital.
          command(Commands.valueOf(args[0].toUpperCase(Locale.ROOT)), args, player);
        } else {
          displayHelp(player);
        }
      } else if (player.hasPermission("KillZone.Playlist.Open")) {
        player.openInventory(InventoryManager.getInventory(InventoryType.PlayList));
      } else {
        new SendMessage(player, Colour.RED, "Sorry, you don't have permission.");
      }
      return true;
    }
    return false;
  }

  @Override
  public List<String> onTabComplete(CommandSender sender, Command cmd, String label, String[] args) {

    // Null leaves tab completion to Bukkit's default handling.
    return null;
  }

  public void command(Commands command, String[] args, Player player) {
    switch (command) {
      case PLAYLIST:
        if (player.hasPermission("KillZone.Playlist.Open")) {
          player.openInventory(InventoryManager.getInventory(InventoryType.PlayList));
          return;
        } else {
          new SendMessage(player, Colour.RED, "Sorry, you don't have permission.");
          return;
        }
    }
  }

  /**
   * Accepts only a known subcommand name with no further arguments; for example ["PlayList"]
   * passes, but ["playlist", "x"] breaks out of the labelled loop and returns false.
   */
  public boolean isValid(String[] args) {
    if (args.length < 1) {
      return false;
    }
    Global: for (Commands command : Commands.values()) {
      if (args[0].equalsIgnoreCase(command.name())) {
        switch (command) {
          case PLAYLIST:
            if (args.length == 1) {
              return true;
            }
            break Global;

        }
      }
    }
    return false;
  }

  public void displayHelp(Player player) {
    sendHelp(player);
  }

  public void sendHelp(Player player) {
    player.sendMessage(ChatColor.GOLD + "" + ChatColor.BOLD + " " + "\u25B6" + "\u25B6" + " KillZone [v" + KillZone.getPlugin().getDescription().getVersion() + "]");
    player.sendMessage(ChatColor.GOLD + "" + ChatColor.BOLD + " " + "\u25B6" + "\u25B6" + " " + ChatColor.GOLD + "Plugin Developed By Example Studio (Alex Sample)");
    player.sendMessage(ChatColor.GOLD + " ----------------------------------------------------");
    if (player.hasPermission("KillZone.cmd.help.default")) {
      new SendMessage(player, Colour.AQUA, "/kz (Example: [/kz playlist])");
      new SendMessage(player, Colour.AQUA, "    playlist");
    }
  }
}
