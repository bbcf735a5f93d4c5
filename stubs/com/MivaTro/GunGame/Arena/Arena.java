// Stand-in for the GunGames plugin's Arena; the real plugin brings its own.
package com.MivaTro.GunGame.Arena;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class Arena {
  private final String name;
  private final int maxPlayers;
  private final List<Player> players = new ArrayList<Player>();

  public Arena(String name, int maxPlayers) {
    this.name = name;
    this.maxPlayers = maxPlayers;
  }

  public String getName() {
    return name;
  }

  public List<Player> getPlayers() {
    return players;
  }

  public int getMaxPlayers() {
    return maxPlayers;
  }

  /** No game runs in this stand-in, so every arena waits for players. */
  public String getStatus() {
    return "WAITING";
  }
}
