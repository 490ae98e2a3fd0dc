// Bukkit stand-in.
package org.bukkit.plugin.java;

import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
	public org.bukkit.Server servidor;
	FileConfiguration config = new FileConfiguration(getClass().getResourceAsStream("/config.yml"));

	public org.bukkit.Server getServer() { return servidor; }
	public FileConfiguration getConfig() { return config; }
	public void saveConfig() { config.salvar(); }
	public void onEnable() {}
}
