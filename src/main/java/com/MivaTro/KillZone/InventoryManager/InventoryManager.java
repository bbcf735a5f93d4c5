/*
 * Builds the chest menus that players open and hands out one shared instance per InventoryType
 * from a static map. setupInventories must run before getInventory, or the lookup returns null.
 * The playlist menu is laid out from the list returned by KillZone.getPlugins(): the list's size
 * decides which slots are used, and each game appears as a stained clay item with a formatted
 * display name. The GunGames menu is created empty.
 */
package com.MivaTro.KillZone.InventoryManager;

import com.MivaTro.KillZone.Main.KillZone;
import com.MivaTro.KillZone.Plugins.Plugins;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class InventoryManager {

  /**
   * Keyed by menu type; getInventory returns these objects themselves, so every player viewing a
   * menu sees the same inventory.
   */
  private static HashMap<InventoryType, Inventory> inventories = new HashMap<InventoryType, Inventory>();

  /**
   * The call order does not change the result, since each createInventory call ends by putting a
   * fresh empty GunGames inventory in the map, replacing any earlier one.
   */
  public static void setupInventories() {
    createInventory(InventoryType.PlayList);
    createInventory(InventoryType.GunGames);
  }

  private static void createInventory(InventoryType inventoryType) {
    Inventory inventory;
    switch (inventoryType) {
      case PlayList:
        // 27 slots give three rows of nine with no holder; slot 13 is the centre of the middle
        // row, and 11/15 or 12/14 sit symmetrically around it.
        inventory = Bukkit.createInventory(null, 27, "§c§lPlaylist§c « §lKillzone§c »");

        // Every case below lays out the whole menu from the list size, so later iterations rewrite
        // the same slots with equal items; with a size other than one, two or three, nothing is
        // placed.
        for (Plugins plugin : KillZone.getPlugins()) {
          switch (plugin) {
            case CTF:
              // With one game enabled, it sits alone in the centre slot under its own name.
              if (KillZone.getPlugins().size() == 1) {
                ItemStack it = new ItemStack(Material.STAINED_CLAY, 1, (short) 4);
                ItemMeta m = it.getItemMeta();
                m.setDisplayName("§e§lCapture The Flag");
                it.setItemMeta(m);
                inventory.setItem(13, it);
                continue;
              } else if (KillZone.getPlugins().size() == 2) {
                // Walks the list in order: the first entry goes to slot 12 with data value 5 and
                // the second to slot 14 with data value 14, because i steps from 12 to 14.
                int i = 12;
                for (Plugins entry : KillZone.getPlugins()) {
                  ItemStack it = new ItemStack(Material.STAINED_CLAY, 1, (short) (i == 12 ? 5 : 14));
                  ItemMeta m = it.getItemMeta();
                  // The text colour code is read back from the stack's data byte: 5 gives §a and
                  // anything else gives §c, so the two entries get a and c in list order.
                  m.setDisplayName("§" + (it.getData().getData() == 5 ? "a" : "c") + "§l" + Plugins.getNiceName(entry));
                  it.setItemMeta(m);
                  inventory.setItem(i, it);
                  i += 2;
                }
                continue;
              } else if (KillZone.getPlugins().size() == 3) {
                // With three games the labels are fixed regardless of list order: Capture The Flag
                // in slot 11, Team Deathmatch in 13 and GunGames in 15.
                ItemStack it = new ItemStack(Material.STAINED_CLAY, 1, (short) 5);
                ItemMeta m = it.getItemMeta();
                m.setDisplayName("§a§lCapture The Flag");
                it.setItemMeta(m);

                ItemStack tdmItem = new ItemStack(Material.STAINED_CLAY, 1, (short) 4);
                ItemMeta tdmMeta = tdmItem.getItemMeta();
                tdmMeta.setDisplayName("§e§lTeam Deathmatch");
                tdmItem.setItemMeta(tdmMeta);

                ItemStack gunGamesItem = new ItemStack(Material.STAINED_CLAY, 1, (short) 14);
                ItemMeta gunGamesMeta = gunGamesItem.getItemMeta();
                gunGamesMeta.setDisplayName("§c§lGunGames");
                gunGamesItem.setItemMeta(gunGamesMeta);

                inventory.setItem(11, it);
                inventory.setItem(13, tdmItem);
                inventory.setItem(15, gunGamesItem);
              }
              // continue moves on to the next plugin rather than only leaving the switch, so
              // control never falls into the next case.
              continue;
            case TDM:
              if (KillZone.getPlugins().size() == 1) {
                ItemStack it = new ItemStack(Material.STAINED_CLAY, 1, (short) 4);
                ItemMeta m = it.getItemMeta();
                m.setDisplayName("§e§lTeam Deathmatch");
                it.setItemMeta(m);
                inventory.setItem(13, it);
                continue;
              } else if (KillZone.getPlugins().size() == 2) {
                int i = 12;
                for (Plugins entry : KillZone.getPlugins()) {
                  ItemStack it = new ItemStack(Material.STAINED_CLAY, 1, (short) (i == 12 ? 5 : 14));
                  ItemMeta m = it.getItemMeta();
                  m.setDisplayName("§" + (it.getData().getData() == 5 ? "a" : "c") + "§l" + Plugins.getNiceName(entry));
                  it.setItemMeta(m);
                  inventory.setItem(i, it);
                  i += 2;
                }
                continue;
              } else if (KillZone.getPlugins().size() == 3) {
                ItemStack it = new ItemStack(Material.STAINED_CLAY, 1, (short) 5);
                ItemMeta m = it.getItemMeta();
                m.setDisplayName("§a§lCapture The Flag");
                it.setItemMeta(m);

                ItemStack tdmItem = new ItemStack(Material.STAINED_CLAY, 1, (short) 4);
                ItemMeta tdmMeta = tdmItem.getItemMeta();
                tdmMeta.setDisplayName("§e§lTeam Deathmatch");
                tdmItem.setItemMeta(tdmMeta);

                ItemStack gunGamesItem = new ItemStack(Material.STAINED_CLAY, 1, (short) 14);
                ItemMeta gunGamesMeta = gunGamesItem.getItemMeta();
                gunGamesMeta.setDisplayName("§c§lGunGames");
                gunGamesItem.setItemMeta(gunGamesMeta);

                inventory.setItem(11, it);
                inventory.setItem(13, tdmItem);
                inventory.setItem(15, gunGamesItem);
              }
              continue;
            case GUNGAMES:
              if (KillZone.getPlugins().size() == 1) {
                ItemStack it = new ItemStack(Material.STAINED_CLAY, 1, (short) 4);
                ItemMeta m = it.getItemMeta();
                m.setDisplayName("§e§lGunGames");
                it.setItemMeta(m);
                inventory.setItem(13, it);
                continue;
              } else if (KillZone.getPlugins().size() == 2) {
                int i = 12;
                for (Plugins entry : KillZone.getPlugins()) {
                  ItemStack it = new ItemStack(Material.STAINED_CLAY, 1, (short) (i == 12 ? 5 : 14));
                  ItemMeta m = it.getItemMeta();
                  m.setDisplayName("§" + (it.getData().getData() == 5 ? "a" : "c") + "§l" + Plugins.getNiceName(entry));
                  it.setItemMeta(m);
                  inventory.setItem(i, it);
                  i += 2;
                }
                continue;
              } else if (KillZone.getPlugins().size() == 3) {
                ItemStack it = new ItemStack(Material.STAINED_CLAY, 1, (short) 5);
                ItemMeta m = it.getItemMeta();
                m.setDisplayName("§a§lCapture The Flag");
                it.setItemMeta(m);

                ItemStack tdmItem = new ItemStack(Material.STAINED_CLAY, 1, (short) 4);
                ItemMeta tdmMeta = tdmItem.getItemMeta();
                tdmMeta.setDisplayName("§e§lTeam Deathmatch");
                tdmItem.setItemMeta(tdmMeta);

                ItemStack gunGamesItem = new ItemStack(Material.STAINED_CLAY, 1, (short) 14);
                ItemMeta gunGamesMeta = gunGamesItem.getItemMeta();
                gunGamesMeta.setDisplayName("§c§lGunGames");
                gunGamesItem.setItemMeta(gunGamesMeta);

                inventory.setItem(11, it);
                inventory.setItem(13, tdmItem);
                inventory.setItem(15, gunGamesItem);
              }
              continue;
          }
        }
        // No break follows, so the PlayList case falls through to default, and both paths then
        // reach the GunGames creation below.
        inventories.put(InventoryType.PlayList, inventory);
      default:
        break;
    }

    inventory = Bukkit.createInventory(null, 27, "§c§lGunGames§c « §lKillzone§c »");
    inventories.put(InventoryType.GunGames, inventory);
  }

  /**
   * Returns null for a type not yet created, such as before setupInventories has run.
   */
  public static Inventory getInventory(InventoryType inventoryType) {
    return inventories.get(inventoryType);
  }
}
