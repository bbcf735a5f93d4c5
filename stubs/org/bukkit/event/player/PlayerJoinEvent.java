// Stand-in for the Bukkit API's PlayerJoinEvent; KillZone reads nothing from it.
package org.bukkit.event.player;

public class PlayerJoinEvent {
}
