// Bukkit stand-in: a key with dots names a section; saved as YAML to plugins/cPlacas.yml.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	Map<String, Object> raiz;

	public FileConfiguration(InputStream in) { raiz = new Yaml().load(in); }

	public void set(String chave, Object valor) {
		raiz.keySet().removeIf(k -> k.startsWith(chave + "."));
		raiz.put(chave, valor);
		raiz.values().remove(null);
	}

	public String getString(String chave) {
		return java.util.Objects.toString(raiz.get(chave), null);
	}

	public void salvar() {
		new File("plugins").mkdir();
		try (Writer w = new FileWriter("plugins/cPlacas.yml")) {
			w.write(new Yaml().dumpAsMap(raiz));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
