// Stand-in for the Bukkit API's InventoryClickEvent; a real server brings its own.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends InventoryInteractEvent {
  private final ItemStack currentItem;

  public InventoryClickEvent(HumanEntity whoClicked, Inventory inventory, ItemStack currentItem) {
    super(whoClicked, inventory);
    this.currentItem = currentItem;
  }

  /** The item in the clicked slot, or null for an empty slot. */
  public ItemStack getCurrentItem() {
    return currentItem;
  }
}
