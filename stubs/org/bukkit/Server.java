// Bukkit stand-in: turns input into sign events.
package org.bukkit;

import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.util.*;
import org.bukkit.block.Sign;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	public Set<String> canais = new HashSet<>();
	List<Sign> placas = new ArrayList<>();
	List<Listener> ouvintes = new ArrayList<>();

	public Server() throws Exception {
		Map<?, ?> yml = new org.yaml.snakeyaml.Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		JavaPlugin p = (JavaPlugin) Class.forName(yml.get("main") + "").newInstance();
		p.servidor = this;
		p.onEnable();
	}

	/**
	 * getMessenger and getPluginManager return this server itself, unlike Bukkit, which returns
	 * separate Messenger and PluginManager objects.
	 */
	public Server getMessenger() { return this; }
	public Server getPluginManager() { return this; }
	public void registerOutgoingPluginChannel(JavaPlugin p, String canal) { canais.add(canal); }
	/**
	 * Only stores the listener; executar later invokes handlers matched by exact event class, in
	 * no set order and without Bukkit's priorities.
	 */
	public void registerEvents(Listener l, JavaPlugin p) { ouvintes.add(l); }

	// Stand-in game server: answers the legacy ping
	public static void jogo(int porta, String online, String maximo, String motd) throws IOException {
		ServerSocket ss = new ServerSocket(porta, 50, InetAddress.getLoopbackAddress());
		String t = String.join("\0", "§1", "47", "1.4.7", motd, online, maximo);
		byte[] r = ("\u00ff" + (char) t.length() + t).getBytes("UTF-16BE");
		Thread d = new Thread(() -> {
			while (true) try (Socket s = ss.accept()) {
				s.getInputStream().read(new byte[2]);
				s.getOutputStream().write(r, 1, r.length - 1);
			} catch (IOException e) {
			}
		});
		d.setDaemon(true);
		d.start();
	}

	// mc PORT ONLINE MAX MOTD, place PERMS L0|L1|L2|L3, click N PERMS, break N MODE PERMS
	public String executar(String linha) throws Exception {
		String[] a = linha.split(" ", 5);
		if (a[0].equals("mc")) {
			jogo(Integer.parseInt(a[1]), a[2], a[3], a[4]);
			return "";
		}
		boolean colocar = a[0].equals("place"), quebrar = a[0].equals("break");
		if (colocar) placas.add(new Sign());
		Event e = colocar ? new SignChangeEvent() : quebrar ? new BlockBreakEvent() : new org.bukkit.event.player.PlayerInteractEvent();
		Sign b = (Sign) (e.bloco = placas.get(colocar ? placas.size() - 1 : Integer.parseInt(a[1])));
		e.jogador = new org.bukkit.entity.Player();
		e.jogador.modo = quebrar ? GameMode.valueOf(a[2]) : GameMode.SURVIVAL;
		e.jogador.permissoes = Arrays.asList(a[colocar ? 1 : quebrar ? 3 : 2].split(","));
		if (colocar) ((SignChangeEvent) e).linhas = linha.split(" ", 3)[2].split("\\|", -1);
		for (Listener l : ouvintes) {
			for (Method m : l.getClass().getDeclaredMethods()) {
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0] == e.getClass()) try {
					m.setAccessible(true);
					m.invoke(l, e);
				} catch (InvocationTargetException x) {
					System.out.println(x.getCause());
				}
			}
		}
		if (!e.cancelado && colocar) b.linhas = ((SignChangeEvent) e).linhas;
		e.jogador.mensagens.add(e.cancelado ? "(cancelado)" : quebrar ? "(quebrada)" : "[" + String.join("|", b.linhas) + "]");
		return String.join("\n", e.jogador.mensagens);
	}

	public static void main(String[] args) throws Exception {
		Server s = new Server();
		Scanner in = new Scanner(System.in, "UTF-8");
		while (in.hasNextLine())
			System.out.println(s.executar(in.nextLine()));
	}
}
