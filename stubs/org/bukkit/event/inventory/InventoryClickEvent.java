// Stand-in for the Bukkit API's InventoryClickEvent; a real server brings its own.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends InventoryInteractEvent {
  private final int rawSlot;
  private final ItemStack currentItem;

  public InventoryClickEvent(HumanEntity whoClicked, Inventory inventory, int rawSlot, ItemStack currentItem) {
    super(whoClicked, inventory);
    this.rawSlot = rawSlot;
    this.currentItem = currentItem;
  }

  /** The slots of the open inventory come first, then those of the player's own inventory. */
  public int getRawSlot() {
    return rawSlot;
  }

  /** The item in the clicked slot, or null for an empty slot. */
  public ItemStack getCurrentItem() {
    return currentItem;
  }
}
