/*
 * Plugin entry point: onEnable stores the instance, scans the loaded plugins for supported game
 * plugins and, if none is found, disables itself before anything else is set up. Otherwise it
 * builds the menus, registers the join and inventory listeners, and creates command handlers under
 * "kz" and "killzone". The instance, found list and enabled flag are static and read through
 * static getters, so they only hold values after onEnable has run.
 */
package com.MivaTro.KillZone.Main;

import com.MivaTro.KillZone.Commands.KillZoneMain;
import com.MivaTro.KillZone.InventoryManager.InventoryManager;
import com.MivaTro.KillZone.Listeners.IIE;
import com.MivaTro.KillZone.Listeners.PJE;
import com.MivaTro.KillZone.Plugins.Plugins;

import java.util.ArrayList;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class KillZone extends JavaPlugin{
    private static JavaPlugin instance;
    private static ArrayList<Plugins> foundPlugins = new ArrayList<Plugins>();
    private static boolean enabled = false;
    
    @Override
	public void onEnable() {
		instance = this;
		
		checkPlugins();
		
		// Returning here keeps listeners and commands from being registered for a disabled plugin.
		if (!getEnabled()){
			this.setEnabled(false);
			return;
		}
		
		if (getEnabled()){
			InventoryManager.setupInventories();
		}
		
		getServer().getPluginManager().registerEvents(new PJE(), this);
		getServer().getPluginManager().registerEvents(new IIE(), this);
		
		new KillZoneMain("kz");
		new KillZoneMain("killzone");
	}
    
    public static JavaPlugin getPlugin() {
        return instance;
    }
    
    private void checkPlugins(){
		Plugin[] plugins = this.getServer().getPluginManager().getPlugins();

        for (Plugin plugin : plugins) {
            // Names are compared ignoring case; each match adds one entry.
            if (plugin.getName().equalsIgnoreCase("GunGames")) {
                KillZone.foundPlugins.add(Plugins.GUNGAMES);
            }
            if (plugin.getName().equalsIgnoreCase("TeamDeathMatch")){
            	KillZone.foundPlugins.add(Plugins.TDM);
            }
            if (plugin.getName().equalsIgnoreCase("CaptureTheFlag")){
            	KillZone.foundPlugins.add(Plugins.CTF);
            }
        }
		
        // One supported plugin is enough; with none, the flag stays false and onEnable disables
        // the plugin.
        if (KillZone.foundPlugins.size()>=1){
        	enabled = true;
        }else{
        	this.getLogger().info("Uh oh, you need at least one Call of Duty remake for this plugin to run!");
        }
	}
    
    public static ArrayList<Plugins> getPlugins(){
    	return foundPlugins;
    }
    
    public static boolean getEnabled(){
    	return enabled;
    }
    
}
