// Stand-in for the Bukkit API's InventoryInteractEvent; a real server brings its own.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.inventory.Inventory;

public abstract class InventoryInteractEvent implements Cancellable {
  private final HumanEntity whoClicked;
  private final Inventory inventory;
  /**
   * Bukkit keeps a Result of DENY, DEFAULT or ALLOW behind this flag; the stub keeps only the
   * flag.
   */
  private boolean cancelled;

  protected InventoryInteractEvent(HumanEntity whoClicked, Inventory inventory) {
    this.whoClicked = whoClicked;
    this.inventory = inventory;
  }

  public HumanEntity getWhoClicked() {
    return whoClicked;
  }

  public Inventory getInventory() {
    return inventory;
  }

  @Override
  public boolean isCancelled() {
    return cancelled;
  }

  @Override
  public void setCancelled(boolean cancel) {
    cancelled = cancel;
  }
}
