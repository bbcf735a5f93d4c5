// Stand-in for the Bukkit API's ItemStack; a real server brings its own.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.material.MaterialData;

public class ItemStack {
  private final Material type;
  private final short damage;
  private ItemMeta meta;

  public ItemStack(Material type) {
    this(type, 1, (short) 0);
  }

  public ItemStack(Material type, int amount, short damage) {
    this.type = type;
    this.damage = damage;
  }

  public Material getType() {
    return type;
  }

  /** The data value is the damage, which gives stained clay its colour. */
  public MaterialData getData() {
    return new MaterialData((byte) damage);
  }

  /** Null for air, which has no meta. */
  public ItemMeta getItemMeta() {
    if (type != Material.AIR && meta == null) {
      meta = new ItemMeta();
    }
    return meta;
  }

  public void setItemMeta(ItemMeta meta) {
    this.meta = meta;
  }
}
