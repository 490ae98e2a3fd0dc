// Bukkit stand-in: prints and keeps what the plug-in sends; the printout stands in for the BungeeCord proxy.
package org.bukkit.entity;

import com.google.common.io.ByteArrayDataInput;
import java.util.*;
import org.bukkit.GameMode;

public class Player {
	public List<String> mensagens = new ArrayList<String>();
	public GameMode modo;
	public List<String> permissoes;

	public GameMode getGameMode() { return modo; }
	public boolean hasPermission(String p) { return permissoes.contains(p); }

	public void sendMessage(String m) {
		mensagens.add(m);
		System.out.println("> " + m);
	}

	public void sendPluginMessage(org.bukkit.plugin.java.JavaPlugin p, String canal, byte[] dados) {
		if (!p.getServer().canais.contains(canal)) throw new IllegalArgumentException(canal);
		ByteArrayDataInput in = com.google.common.io.ByteStreams.newDataInput(dados);
		sendMessage(canal + ": " + in.readUTF() + " " + in.readUTF());
	}
}
