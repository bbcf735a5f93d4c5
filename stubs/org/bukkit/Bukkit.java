// Stand-in for the Bukkit API's Bukkit; a real server brings its own.
package org.bukkit;

import org.bukkit.inventory.Inventory;

public final class Bukkit {

  public static Inventory createInventory(Object owner, int size, String title) {
    return new Inventory(size, title);
  }
}
