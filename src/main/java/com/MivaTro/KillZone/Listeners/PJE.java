/*
 * Registers a player join handler that takes no action.
 */
package com.MivaTro.KillZone.Listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PJE implements Listener {
	@EventHandler
	public void onPlayerJoin (PlayerJoinEvent event){
	}
}
