// Stand-in for the Bukkit API's PluginManager; a real server brings its own.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map.Entry;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
  private final List<Plugin> plugins = new ArrayList<Plugin>();
  private final List<Entry<Listener, Method>> handlers = new ArrayList<Entry<Listener, Method>>();

  public void addPlugin(Plugin plugin) {
    plugins.add(plugin);
  }

  public Plugin[] getPlugins() {
    return plugins.toArray(new Plugin[0]);
  }

  public void registerEvents(Listener listener, Plugin plugin) {
    for (Method method : listener.getClass().getMethods()) {
      if (method.isAnnotationPresent(EventHandler.class)) {
        handlers.add(new SimpleEntry<Listener, Method>(listener, method));
      }
    }
  }

  /** Calls the handlers declared for the event's own class, as Bukkit's per-event handler lists do. */
  public void callEvent(Object event) {
    for (Entry<Listener, Method> handler : handlers) {
      if (handler.getValue().getParameterTypes()[0] == event.getClass()) {
        try {
          handler.getValue().invoke(handler.getKey(), event);
        } catch (ReflectiveOperationException e) {
          throw new IllegalStateException(e);
        }
      }
    }
  }
}
