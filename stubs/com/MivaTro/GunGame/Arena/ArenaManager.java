// Stand-in for the GunGames plugin's ArenaManager; the real plugin brings its own.
package com.MivaTro.GunGame.Arena;

import com.MivaTro.GunGame.API.ArenaList;

import org.bukkit.entity.Player;

public class ArenaManager {
  private static final ArenaManager manager = new ArenaManager();

  public static ArenaManager getManager() {
    return manager;
  }

  /** Puts the player into the arena of that name. */
  public void addPlayers(Player player, String arenaName) {
    for (Arena arena : ArenaList.getArenas()) {
      if (arena.getName().equals(arenaName)) {
        arena.getPlayers().add(player);
      }
    }
  }
}
