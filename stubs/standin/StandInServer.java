// Stand-in for a Minecraft server: it loads KillZone from plugin.yml as Bukkit does, lets one player
// type commands and click, and prints what the player then sees. It is no game server.
package standin;

import com.MivaTro.GunGame.API.ArenaList;
import com.MivaTro.GunGame.Arena.Arena;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer extends Server {
  /** Classes the plugin brings itself; everything else comes from the server. */
  private static final String PLUGIN_PACKAGE = "com.MivaTro.KillZone.";

  public final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
  public final List<String> consoleSent = new ArrayList<String>();
  public final Player player = new Player(this);
  private final CommandSender console = new CommandSender() {
    @Override
    public void sendMessage(String message) {
      consoleSent.add(message);
    }

    @Override
    public boolean hasPermission(String name) {
      return true;
    }
  };

  /** Starts with a stand-in plugin for each game named, then KillZone, and lets the player join. */
  public StandInServer(String... games) throws Exception {
    ArenaList.getArenas().clear();
    for (final String game : games) {
      getPluginManager().addPlugin(() -> game);
    }
    URL yml = getClass().getClassLoader().getResource("plugin.yml");
    PluginDescriptionFile description = new PluginDescriptionFile(yml.openStream());
    // Each server loads the plugin's classes anew through its own class loader, as Bukkit does.
    ClassLoader loader = new URLClassLoader(new URL[] {new URL(yml, ".")}, getClass().getClassLoader()) {
      @Override
      protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (!name.startsWith(PLUGIN_PACKAGE)) {
          return super.loadClass(name, resolve);
        }
        Class<?> loaded = findLoadedClass(name);
        return loaded != null ? loaded : findClass(name);
      }
    };
    JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
    for (String name : description.getCommands()) {
      commands.put(name, new PluginCommand(name, plugin));
    }
    plugin.init(this, description, commands);
    getPluginManager().addPlugin(plugin);
    plugin.setEnabled(true);
    getPluginManager().callEvent(new PlayerJoinEvent());
  }

  /** Runs one line of input and returns what the player and the console then see. */
  public String run(String line) {
    String[] words = line.trim().split(" +");
    if (words[0].equals("op")) {
      player.op = true;
    } else if (words[0].equals("arena")) {
      ArenaList.getArenas().add(new Arena(words[1], Integer.parseInt(words[2])));
    } else if (words[0].equals("give")) {
      player.inventory.addItem(new ItemStack(Material.valueOf(words[1])));
    } else if (words[0].equals("click")) {
      click(Integer.parseInt(words[1]));
    } else if (words[0].startsWith("/")) {
      dispatch(player, words[0].substring(1), words);
    } else {
      dispatch(console, words[0], words);
    }
    StringBuilder out = new StringBuilder();
    for (String message : player.sent) {
      out.append("sent: ").append(message).append('\n');
    }
    for (String message : consoleSent) {
      out.append("console sent: ").append(message).append('\n');
    }
    player.sent.clear();
    consoleSent.clear();
    if (player.open == null) {
      out.append("nothing open\n");
    } else {
      out.append("open: ").append(player.open.getName()).append('\n');
      for (int slot = 0; slot < player.open.getSize(); slot++) {
        if (player.open.getItem(slot) != null) {
          out.append("  ").append(slot).append(": ").append(describe(player.open.getItem(slot))).append('\n');
        }
      }
    }
    if (player.cursor != null && player.cursor.getType() != Material.AIR) {
      out.append("cursor: ").append(describe(player.cursor)).append('\n');
    }
    return out.toString();
  }

  /** The label, then the words typed, of which the label is the first. */
  private void dispatch(CommandSender sender, String label, String[] words) {
    PluginCommand command = commands.get(label);
    if (command == null) {
      sender.sendMessage("Unknown command: " + label);
    } else if (!command.getPlugin().isEnabled()) {
      sender.sendMessage("Cannot run " + label + ": plugin " + command.getPlugin().getName() + " is disabled");
    } else if (!command.getExecutor().onCommand(sender, command, label, Arrays.copyOfRange(words, 1, words.length))) {
      sender.sendMessage("/" + label);
    }
  }

  /**
   * Slots past the open inventory are the player's own. Unless a handler cancels the click, the
   * clicked item moves onto the cursor.
   */
  private void click(int rawSlot) {
    Inventory inventory = player.open;
    if (inventory == null) {
      return;
    }
    int slot = rawSlot;
    if (slot >= inventory.getSize()) {
      slot -= inventory.getSize();
      inventory = player.inventory;
    }
    ItemStack item = inventory.getItem(slot);
    InventoryClickEvent event = new InventoryClickEvent(player, player.open, rawSlot, item);
    getPluginManager().callEvent(event);
    if (!event.isCancelled() && item != null) {
      inventory.setItem(slot, null);
      player.cursor = item;
    }
  }

  private static String describe(ItemStack item) {
    ItemMeta meta = item.getItemMeta();
    String text = item.getType() + ":" + item.getData().getData();
    if (meta != null) {
      text += " " + meta.getDisplayName() + (meta.getLore() == null ? "" : " " + meta.getLore());
    }
    return text;
  }

  /** Arguments: the game plugins present. Input: one line at a time until it ends. */
  public static void main(String[] args) throws Exception {
    StandInServer server = new StandInServer(args);
    PrintStream out = new PrintStream(System.out, true, "UTF-8");
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
    for (String line = in.readLine(); line != null; line = in.readLine()) {
      if (!line.trim().isEmpty()) {
        out.print("> " + line + "\n" + server.run(line));
      }
    }
  }
}
