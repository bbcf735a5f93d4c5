/*
 * Makes two chest menus, matched by their exact titles, read-only and links them: clicking the
 * GunGames item in the playlist menu opens the arena menu, and clicking an arena entry there adds
 * the player to that arena. Each time the arena menu opens, onInventoryOpen rebuilds it with one
 * stained clay item per arena from ArenaList. onInventoryClick reads the arena name back out of
 * that item's display name, so the name format set there and the substring offsets used here must
 * stay in step.
 */
package com.MivaTro.KillZone.Listeners;

import com.MivaTro.GunGame.API.ArenaList;
import com.MivaTro.GunGame.Arena.Arena;
import com.MivaTro.GunGame.Arena.ArenaManager;
import com.MivaTro.KillZone.InventoryManager.InventoryManager;
import com.MivaTro.KillZone.InventoryManager.InventoryType;

import java.util.Arrays;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryInteractEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class IIE implements Listener {
	@EventHandler
	public void onInventoryInteract (InventoryInteractEvent event){
		// Cancelling, clearing the cursor and reopening undoes any drag or move, so nothing can be
		// taken out of the menu; for both titles the playlist menu is the one reopened.
		if (event.getInventory().getName().equals("§c§lPlaylist§c « §lKillzone§c »")) {
			event.setCancelled(true);
			event.getWhoClicked().setItemOnCursor(new ItemStack(Material.AIR));
			event.getWhoClicked().closeInventory();
			event.getWhoClicked().openInventory(InventoryManager.getInventory(InventoryType.PlayList));
		}
		
		if (event.getInventory().getName().equals("§c§lGunGames§c « §lKillzone§c »")) {
			event.setCancelled(true);
			event.getWhoClicked().setItemOnCursor(new ItemStack(Material.AIR));
			event.getWhoClicked().closeInventory();
			event.getWhoClicked().openInventory(InventoryManager.getInventory(InventoryType.PlayList));
		}
	}
	
	@EventHandler
	public void onInventoryClick(InventoryClickEvent event) {
		// Only an item whose colour-stripped display name is exactly "GunGames" leads to the arena
		// menu; empty slots, items without meta and any other item reopen the playlist, which
		// resets the view.
		if (event.getInventory().getName().equals("§c§lPlaylist§c « §lKillzone§c »")) {
			event.setCancelled(true);
			event.getWhoClicked().setItemOnCursor(new ItemStack(Material.AIR));
			if (event.getCurrentItem() != null) {
				if (event.getCurrentItem().getItemMeta() != null) {
					if ("GunGames".equals(ChatColor.stripColor(event.getCurrentItem().getItemMeta().getDisplayName()))) {
						event.getWhoClicked().closeInventory();
						event.getWhoClicked().openInventory(InventoryManager.getInventory(InventoryType.GunGames));
					} else {
						event.getWhoClicked().closeInventory();
						event.getWhoClicked().openInventory(InventoryManager.getInventory(InventoryType.PlayList));
					}
				} else {
					event.getWhoClicked().closeInventory();
					event.getWhoClicked().openInventory(InventoryManager.getInventory(InventoryType.PlayList));
				}
			} else {
				event.getWhoClicked().closeInventory();
				event.getWhoClicked().openInventory(InventoryManager.getInventory(InventoryType.PlayList));
			}
		}
		
		if (event.getInventory().getName().equals("§c§lGunGames§c « §lKillzone§c »")) {
			event.setCancelled(true);
			if (event.getCurrentItem() != null) {
				// Only stained clay in the menu itself counts as a click on an arena, because
				// onInventoryOpen builds every arena entry from that material.
				if (event.getRawSlot() < event.getInventory().getSize() && event.getCurrentItem().getType() == Material.STAINED_CLAY) {
					event.getWhoClicked().closeInventory();
					// Strip the "« " and " »" decoration around the arena name
					String arenaName = ChatColor.stripColor(event.getCurrentItem().getItemMeta().getDisplayName())
							.substring(2, (ChatColor.stripColor(event.getCurrentItem().getItemMeta().getDisplayName())).length() - 2);
					// Worked example: the display name "§e«§l Alpha §e»" strips to "« Alpha »" (9
					// chars), and substring(2, 7) gives "Alpha". The cast assumes the clicker is a
					// Player.
					ArenaManager.getManager().addPlayers((Player) event.getWhoClicked(), arenaName);
				}
			}
		}
	}
	
	@EventHandler
	public void onInventoryOpen(InventoryOpenEvent event){
		if (event.getInventory().getName().equals("§c§lGunGames§c « §lKillzone§c »")) {
			// Clearing first keeps reopened menus from piling up duplicate entries and from
			// showing stale player counts or status.
			event.getInventory().clear();
			for (Arena arena : ArenaList.getArenas()) {
                // Items go into the first free slots in list order; arenas beyond the menu's
                // capacity are not shown.
                ItemStack item = new ItemStack(Material.STAINED_CLAY, 1, (short) 4);
                ItemMeta meta = item.getItemMeta();
                // onInventoryClick cuts two characters off each end of the stripped name, so this
                // prefix and suffix must stay one symbol plus one space.
                meta.setDisplayName("§e«§l " + arena.getName() + " §e»");
                meta.setLore(Arrays.asList("§eArena: §b" + arena.getName(), "§ePlayers: §b" + arena.getPlayers().size() + "/" + arena.getMaxPlayers(),
                		"§eStatus: §b" + arena.getStatus().toString()));
                item.setItemMeta(meta);
                event.getInventory().addItem(item);
            }
		}
	}
}
