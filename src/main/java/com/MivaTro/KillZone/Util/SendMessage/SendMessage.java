/*
 * Sends a player one chat line prefixed with a bold double-arrow marker in the chosen colour and
 * optional effect; constructing the object sends the message at once. Colour and effect names go
 * through ChatColor.valueOf, which throws IllegalArgumentException for a name ChatColor lacks.
 */
package com.MivaTro.KillZone.Util.SendMessage;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class SendMessage {
	
	public SendMessage(Player player, Colour colour, Effect effect, String message){
		// RESET after the marker drops its bold, so colour and effect are applied again before the
		// message text.
		header(player, 
				ChatColor.valueOf(colour.name())+""+ChatColor.valueOf(effect.name())+""+ChatColor.BOLD+" \u25b6\u25b6 "+ChatColor.RESET+
				ChatColor.valueOf(colour.name())+""+ChatColor.valueOf(effect.name())+message);
	}

	public SendMessage(Player player, Colour colour, String message){
		header(player, 
				ChatColor.valueOf(colour.name())+""+ChatColor.BOLD+" \u25b6\u25b6 "+ChatColor.RESET+
				ChatColor.valueOf(colour.name())+message);
	}
	
	private void header(Player player, String message){
		player.sendMessage(message);
	}
}
