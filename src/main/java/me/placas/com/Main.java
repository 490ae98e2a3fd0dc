/*
 * Plugin entry point: when enabled, it stores itself in a static field, opens the BungeeCord
 * outgoing channel and registers an eventos listener.
 */
package me.placas.com;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{

	public static Main plugin;

	public void onEnable(){
		plugin = this;
		getServer().getMessenger().registerOutgoingPluginChannel(this, "BungeeCord");
		getServer().getPluginManager().registerEvents(new eventos(), this);
	}
}
