/*
 * Supported game plugins detected at startup, each mapped to a display name; getNiceName covers
 * every constant, and passing null to the switch throws NullPointerException.
 */
package com.MivaTro.KillZone.Plugins;

public enum Plugins {
	GUNGAMES, TDM, CTF;
	
	public static String getNiceName(Plugins plugin){
		switch (plugin) {
		case GUNGAMES:
			return "GunGames";
		case TDM:
			return "Team Deathmatch";
		case CTF:
			return "Capture The Flag";
		default:
			break;
		}
		return null;
	}
}
