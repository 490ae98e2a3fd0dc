// Bukkit stand-in.
package org.bukkit.entity;

import com.google.common.io.*;
import java.util.*;
import org.bukkit.GameMode;

public class Player {
	public List<String> mensagens = new ArrayList<>();
	public GameMode modo;
	public List<String> permissoes;

	public GameMode getGameMode() { return modo; }
	public boolean hasPermission(String p) { return permissoes.contains(p); }

	public void sendMessage(String m) { mensagens.add(m); }

	public void sendPluginMessage(org.bukkit.plugin.java.JavaPlugin p, String canal, byte[] dados) {
		if (!p.getServer().canais.contains(canal)) throw new IllegalArgumentException(canal);
		// Echoes two UTF strings as a chat message instead of sending bytes.
		ByteArrayDataInput in = ByteStreams.newDataInput(dados);
		sendMessage(in.readUTF() + " " + in.readUTF());
	}
}
