// Stand-in for the Bukkit API's Inventory; a real server brings its own.
package org.bukkit.inventory;

import java.util.HashMap;

public class Inventory {
  private ItemStack[] items;
  private final String name;

  public Inventory(int size, String name) {
    this.items = new ItemStack[size];
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public int getSize() {
    return items.length;
  }

  public ItemStack getItem(int index) {
    return items[index];
  }

  public void setItem(int index, ItemStack item) {
    items[index] = item;
  }

  public void clear() {
    items = new ItemStack[items.length];
  }

  /** Puts each item into the next free slot and returns, by argument index, those that don't fit. */
  public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
    HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
    int slot = 0;
    for (int i = 0; i < add.length; i++) {
      while (slot < items.length && items[slot] != null) {
        slot++;
      }
      if (slot < items.length) {
        items[slot] = add[i];
      } else {
        left.put(i, add[i]);
      }
    }
    return left;
  }
}
