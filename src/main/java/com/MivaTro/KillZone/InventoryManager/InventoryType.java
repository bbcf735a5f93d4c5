/*
 * Keys for the menus that InventoryManager builds and returns by type.
 */
package com.MivaTro.KillZone.InventoryManager;

public enum InventoryType {
  PlayList, GunGames;

}
