// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	public org.bukkit.Server servidor;
	Map<String, Object> config = new Yaml().load(getClass().getResourceAsStream("/config.yml"));

	public org.bukkit.Server getServer() { return servidor; }
	public JavaPlugin getConfig() { return this; }
	public void onEnable() {}

	public void set(String chave, Object valor) {
		config.keySet().removeIf(k -> k.startsWith(chave + "."));
		config.put(chave, valor);
		config.values().remove(null);
	}

	public String getString(String chave) { return java.util.Objects.toString(config.get(chave), null); }

	public void saveConfig() {
		// Writes cPlacas.yml in the working directory, not config.yml in the data folder.
		try (Writer w = new FileWriter("cPlacas.yml")) {
			w.write(new Yaml().dumpAsMap(config));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
