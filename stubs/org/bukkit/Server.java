// Bukkit stand-in: loads the plug-in that plugin.yml names and turns each line of input into a sign event; it is also
// its own messenger and plugin manager, and starts the stand-in game servers.
package org.bukkit;

import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.util.*;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	public Set<String> canais = new HashSet<String>();
	public List<Block> placas = new ArrayList<Block>();
	List<Listener> ouvintes = new ArrayList<Listener>();

	public Server() throws Exception {
		Map<String, Object> yml = new org.yaml.snakeyaml.Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		JavaPlugin p = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		p.servidor = this;
		p.onEnable();
	}

	public Server getMessenger() { return this; }
	public Server getPluginManager() { return this; }
	public void registerOutgoingPluginChannel(JavaPlugin p, String canal) { canais.add(canal); }
	public void registerEvents(Listener l, JavaPlugin p) { ouvintes.add(l); }

	// Stand-in game server on 127.0.0.1: answers the legacy server list ping with its MOTD and counts.
	public static void jogo(int porta, String online, String maximo, String motd) throws IOException {
		ServerSocket ss = new ServerSocket(porta, 50, InetAddress.getLoopbackAddress());
		String r = String.join("\0", "§1", "47", "1.4.7", motd, online, maximo);
		Thread t = new Thread(() -> {
			while (true) {
				try (Socket s = ss.accept()) {
					s.getInputStream().read(new byte[2]);
					DataOutputStream out = new DataOutputStream(s.getOutputStream());
					out.writeByte(0xFF);
					out.writeShort(r.length());
					out.writeChars(r);
				} catch (IOException e) {
				}
			}
		});
		t.setDaemon(true);
		t.start();
	}

	// mc PORTA ONLINE MAXIMO MOTD... | place PERMS L0|L1|L2|L3 | click N PERMS | break N MODO PERMS
	public Player executar(String linha) throws Exception {
		String[] a = linha.split(" ", 5);
		if (a[0].equals("mc")) {
			jogo(Integer.parseInt(a[1]), a[2], a[3], a[4]);
			return null;
		}
		boolean colocar = a[0].equals("place"), quebrar = a[0].equals("break");
		if (colocar) placas.add(new Block());
		Block b = placas.get(colocar ? placas.size() - 1 : Integer.parseInt(a[1]));
		Event e = colocar ? new SignChangeEvent() : quebrar ? new BlockBreakEvent() : new org.bukkit.event.player.PlayerInteractEvent();
		e.bloco = b;
		e.jogador = new Player();
		e.jogador.modo = quebrar ? GameMode.valueOf(a[2]) : GameMode.SURVIVAL;
		e.jogador.permissoes = Arrays.asList(a[colocar ? 1 : quebrar ? 3 : 2].split(","));
		if (colocar) ((SignChangeEvent) e).linhas = linha.split(" ", 3)[2].split("\\|", -1);
		for (Listener l : ouvintes) {
			for (Method m : l.getClass().getDeclaredMethods()) {
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0] == e.getClass()) {
					try {
						m.setAccessible(true);
						m.invoke(l, e);
					} catch (InvocationTargetException x) {
						x.getCause().printStackTrace();
					}
				}
			}
		}
		if (!e.cancelado && colocar) b.placa.linhas = ((SignChangeEvent) e).linhas;
		if (!e.cancelado && quebrar) b.tipo = Material.AIR;
		System.out.println(e.cancelado ? "(cancelado)" : b.tipo == Material.AIR ? "(quebrada)" : "[" + String.join(" | ", b.placa.linhas) + "]");
		return e.jogador;
	}

	public static void main(String[] args) throws Exception {
		Server s = new Server();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String linha; (linha = in.readLine()) != null; s.executar(linha)) {
			System.out.println(linha);
		}
	}
}
