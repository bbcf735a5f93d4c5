// Stand-in for the Bukkit API's PluginDescriptionFile, read from plugin.yml.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
  private final Map<String, Object> map;

  /**
   * A missing key gives the text "null" here, whereas Bukkit rejects a description that lacks
   * name, version or main.
   */
  public PluginDescriptionFile(InputStream stream) {
    map = new Yaml().load(stream);
  }

  public String getName() {
    return String.valueOf(map.get("name"));
  }

  public String getVersion() {
    return String.valueOf(map.get("version"));
  }

  public String getMain() {
    return String.valueOf(map.get("main"));
  }

  @SuppressWarnings("unchecked")
  public Set<String> getCommands() {
    Map<String, Object> commands = (Map<String, Object>) map.get("commands");
    return commands == null ? Collections.<String>emptySet() : commands.keySet();
  }
}
