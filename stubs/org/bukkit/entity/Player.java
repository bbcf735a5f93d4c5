// Stand-in for the Bukkit API's Player, which keeps what it was sent and what it has open, holds and carries.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player implements HumanEntity, CommandSender {
  public final List<String> sent = new ArrayList<String>();
  public final Set<String> permissions = new HashSet<String>();
  public boolean op;
  public Inventory open;
  public final Inventory inventory = new Inventory(36, "Inventory");
  public ItemStack cursor;
  private final Server server;

  public Player(Server server) {
    this.server = server;
  }

  @Override
  public void sendMessage(String message) {
    sent.add(message);
  }

  @Override
  public boolean hasPermission(String name) {
    return op || permissions.contains(name);
  }

  @Override
  public void openInventory(Inventory inventory) {
    server.getPluginManager().callEvent(new InventoryOpenEvent(inventory));
    open = inventory;
  }

  /**
   * Unlike Bukkit, which fires an InventoryCloseEvent, this stub only forgets the open inventory.
   */
  @Override
  public void closeInventory() {
    open = null;
  }

  @Override
  public void setItemOnCursor(ItemStack item) {
    cursor = item;
  }
}
