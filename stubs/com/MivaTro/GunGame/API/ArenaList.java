// Stand-in for the GunGames plugin's arena list; the real plugin brings its own.
package com.MivaTro.GunGame.API;

import com.MivaTro.GunGame.Arena.Arena;

import java.util.ArrayList;
import java.util.List;

public class ArenaList {
  private static final List<Arena> arenas = new ArrayList<Arena>();

  public static List<Arena> getArenas() {
    return arenas;
  }
}
