/*
 * Runs KillZone end to end through StandInServer. Each test builds a server with the named game
 * plugins, and that server loads a fresh copy of the plugin. The test then feeds it lines such as
 * op, arena, give, /kz or click and compares the transcript that run returns. The transcript lists
 * the messages sent, the open inventory's title and each filled slot as type, data, name and lore.
 * Arenas live in the static ArenaList, which every server clears when it is built, so no test sees
 * another test's arenas.
 */
package com.MivaTro.KillZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.MivaTro.GunGame.API.ArenaList;
import com.MivaTro.GunGame.Arena.ArenaManager;
import com.MivaTro.KillZone.Util.SendMessage.Colour;
import com.MivaTro.KillZone.Util.SendMessage.Effect;
import com.MivaTro.KillZone.Util.SendMessage.SendMessage;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Test;

import standin.StandInServer;

/**
 * Drives KillZone as the stand-in server loads it, with commands and clicks; each server loads a
 * fresh KillZone.
 */
public class KillZoneTest {
  /**
   * The first transcript line while the playlist is open; §c and §l are the red and bold codes of
   * the ChatColor stub.
   */
  private static final String PLAYLIST = "open: §c§lPlaylist§c « §lKillzone§c »\n";
  private static final String GUNGAMES = "open: §c§lGunGames§c « §lKillzone§c »\n";
  /**
   * A refused player gets one message and nothing opens; run adds the line nothing open whenever
   * no inventory is open.
   */
  private static final String DENIED = "sent: §c§l ▶▶ §r§cSorry, you don't have permission.\nnothing open\n";

  /**
   * An operator passes every hasPermission check in the Player stub.
   */
  private static StandInServer opServer(String... games) throws Exception {
    StandInServer server = new StandInServer(games);
    server.run("op");
    return server;
  }

  /** An operator on GunGames alone, with the arenas Alpha (8) and Bravo (4). */
  private static StandInServer arenaServer() throws Exception {
    StandInServer server = opServer("GunGames");
    server.run("arena Alpha 8");
    server.run("arena Bravo 4");
    return server;
  }

  /**
   * With GunGames as the only game, it sits at playlist slot 13, so this click opens the GunGames
   * menu and returns that menu's transcript.
   */
  private static String openGunGames(StandInServer server) {
    server.run("/kz");
    return server.run("click 13");
  }

  @Test
  public void bothLabelsOpenThePlaylistWithPermission() throws Exception {
    StandInServer server = new StandInServer("GunGames");
    server.player.permissions.add("KillZone.Playlist.Open");
    String playlist = PLAYLIST + "  13: STAINED_CLAY:4 §e§lGunGames\n";
    assertEquals(playlist, server.run("/kz"));
    // Closing first means the second transcript proves that /killzone opens the playlist itself,
    // rather than finding it still open.
    server.player.closeInventory();
    assertEquals(playlist, server.run("/killzone"));
  }

  @Test
  public void refusesAPlayerWithoutPermissionAndTheConsole() throws Exception {
    StandInServer server = new StandInServer("GunGames");
    assertEquals(DENIED, server.run("/kz"));
    // The console passes every permission check, yet onCommand returns false, so dispatch echoes
    // the usage line /kz.
    assertEquals("console sent: /kz\nnothing open\n", server.run("kz"));
  }

  @Test
  public void playlistLayoutFollowsTheNumberOfGames() throws Exception {
    // One game sits at slot 13, two at 12 and 14, three at 11, 13 and 15. The second and third
    // cases show that the slots follow a fixed game order, not the order in which the plugins were
    // added.
    assertEquals(PLAYLIST + "  13: STAINED_CLAY:4 §e§lTeam Deathmatch\n", opServer("TeamDeathMatch").run("/kz"));
    assertEquals(PLAYLIST + "  12: STAINED_CLAY:5 §a§lCapture The Flag\n  14: STAINED_CLAY:14 §c§lGunGames\n",
        opServer("CaptureTheFlag", "GunGames").run("/kz"));
    assertEquals(PLAYLIST + "  11: STAINED_CLAY:5 §a§lCapture The Flag\n  13: STAINED_CLAY:4 §e§lTeam Deathmatch\n"
        + "  15: STAINED_CLAY:14 §c§lGunGames\n", opServer("GunGames", "TeamDeathMatch", "CaptureTheFlag").run("/kz"));
  }

  @Test
  public void playlistClicksAreCancelledAndOpenTheGunGamesMenuOrThePlaylist() throws Exception {
    StandInServer server = opServer("GunGames", "CaptureTheFlag");
    String playlist = server.run("/kz");
    assertEquals(GUNGAMES, server.run("click 12"));
    server.run("/kz");
    assertEquals(playlist, server.run("click 14"));
    // Each transcript must equal the open playlist with no cursor line, so none of these clicks
    // may move an item onto the cursor.
    assertEquals(playlist, server.run("click 0"));
    // give fills the player's first free slot of their own inventory, so a click on a raw slot
    // past the open inventory can reach an item.
    server.run("give STAINED_CLAY");
    assertEquals(playlist, server.run("click 27"));
  }

  @Test
  public void gunGamesMenuIsRebuiltOnEachOpen() throws Exception {
    StandInServer server = arenaServer();
    openGunGames(server);
    // Joining Bravo after the first open must show 1/4 on the next open, which holds only if the
    // menu is rebuilt from ArenaList on each open.
    ArenaManager.getManager().addPlayers(server.player, "Bravo");
    // Arenas fill the slots from 0 in ArenaList order. Each lore gives the name, the players in
    // the arena over its maximum, and the status, which the stub always reports as WAITING.
    assertEquals(GUNGAMES
        + "  0: STAINED_CLAY:4 §e«§l Alpha §e» [§eArena: §bAlpha, §ePlayers: §b0/8, §eStatus: §bWAITING]\n"
        + "  1: STAINED_CLAY:4 §e«§l Bravo §e» [§eArena: §bBravo, §ePlayers: §b1/4, §eStatus: §bWAITING]\n",
        openGunGames(server));
  }

  @Test
  public void arenaClickClosesTheMenuAndJoinsThatArena() throws Exception {
    StandInServer server = arenaServer();
    server.run("give STAINED_CLAY");
    String menu = openGunGames(server);
    // A click on raw slot 27 must leave the menu open and put nothing on the cursor.
    assertEquals(menu, server.run("click 27"));
    // Clicking Bravo in slot 1 closes the menu, and the two list checks confirm that the player
    // joined that arena alone.
    assertEquals("nothing open\n", server.run("click 1"));
    assertEquals(Collections.emptyList(), ArenaList.getArenas().get(0).getPlayers());
    assertEquals(Arrays.asList(server.player), ArenaList.getArenas().get(1).getPlayers());
  }

  @Test
  public void withoutAGamePluginItLogsAndStaysDisabled() throws Exception {
    final List<String> logged = new ArrayList<String>();
    // The handler must be in place before the server is built, because the plugin logs while it
    // enables; the JavaPlugin stub names its logger after the plugin.
    Logger logger = Logger.getLogger("KillZone");
    Handler handler = new Handler() {
      @Override
      public void publish(LogRecord record) {
        logged.add(record.getMessage());
      }

      @Override
      public void flush() {
      }

      @Override
      public void close() {
      }
    };
    logger.addHandler(handler);
    // No game names, so the only registered plugin is KillZone.
    StandInServer server = new StandInServer();
    logger.removeHandler(handler);
    assertEquals(Arrays.asList("Uh oh, you need at least one Call of Duty remake for this plugin to run!"), logged);
    // The plugin stays disabled, so dispatch refuses /kz before any executor runs.
    assertEquals("sent: Cannot run kz: plugin KillZone is disabled\nnothing open\n", server.run("/kz"));
  }

  @Test
  public void kzArgumentsRunTheSubcommandOrShowTheHelp() throws Exception {
    StandInServer server = new StandInServer("GunGames");
    // /kz playlist needs the same permission as bare /kz.
    assertEquals(DENIED, server.run("/kz playlist"));
    String header = "sent: §6§l ▶▶ KillZone [v1.0]\nsent: §6§l ▶▶ §6Plugin Developed By Example Studio (Alex Sample)\n"
        + "sent: §6 ----------------------------------------------------\n";
    // Without the help node, help shows only the three-line header.
    assertEquals(header + "nothing open\n", server.run("/kz help"));
    server.player.permissions.add("KillZone.cmd.help.default");
    // Arguments that isValid rejects show the header, and with the help node also the usage lines.
    assertEquals(header + "sent: §b§l ▶▶ §r§b/kz (Example: [/kz playlist])\nsent: §b§l ▶▶ §r§b    playlist\nnothing open\n",
        server.run("/kz playlist extra"));
    server.player.permissions.add("KillZone.Playlist.Open");
    assertEquals(PLAYLIST + "  13: STAINED_CLAY:4 §e§lGunGames\n", server.run("/kz playlist"));
  }

  @Test
  public void isValidTakesPlaylistAloneInAnyCase() throws Exception {
    // The executor comes from the server's own class loader, so it is reached through the command
    // map and isValid is called reflectively rather than through a cast.
    Object main = new StandInServer("GunGames").commands.get("kz").getExecutor();
    Method isValid = main.getClass().getMethod("isValid", String[].class);
    // Only a single argument equal to playlist, in any case, is valid.
    assertFalse((Boolean) isValid.invoke(main, (Object) new String[0]));
    assertTrue((Boolean) isValid.invoke(main, (Object) new String[] {"PlayList"}));
    assertFalse((Boolean) isValid.invoke(main, (Object) new String[] {"playlist", "extra"}));
    assertFalse((Boolean) isValid.invoke(main, (Object) new String[] {"help"}));
  }

  @Test
  public void sendMessageRepeatsColourAndEffectAfterReset() {
    // No plugin is loaded here; the Player stub records each message in sent.
    Player player = new Player(new Server());
    new SendMessage(player, Colour.AQUA, "hi");
    new SendMessage(player, Colour.RED, Effect.UNDERLINE, "hi");
    // Colour, then the optional effect, then bold, the arrows and a reset. Colour and effect are
    // then repeated before the text, so the reset does not strip them from the message.
    assertEquals(Arrays.asList("§b§l ▶▶ §r§bhi", "§c§n§l ▶▶ §r§c§nhi"), player.sent);
  }
}
