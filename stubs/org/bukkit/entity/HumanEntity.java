// Stand-in for the Bukkit API's HumanEntity; a real server brings its own.
package org.bukkit.entity;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public interface HumanEntity {

  void openInventory(Inventory inventory);

  void closeInventory();

  void setItemOnCursor(ItemStack item);
}
