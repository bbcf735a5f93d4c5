// Stand-in for the Bukkit API's InventoryOpenEvent; a real server brings its own.
package org.bukkit.event.inventory;

import org.bukkit.inventory.Inventory;

public class InventoryOpenEvent {
  private final Inventory inventory;

  public InventoryOpenEvent(Inventory inventory) {
    this.inventory = inventory;
  }

  public Inventory getInventory() {
    return inventory;
  }
}
