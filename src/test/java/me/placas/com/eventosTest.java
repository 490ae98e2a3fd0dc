/*
 * Tests the plugin's sign handling end to end. Two fake game servers answer legacy pings, one
 * showing 3 of 12 and the other 5 of 8. Each test then drives the stub Server with place, click
 * and break commands and checks the sign text, player messages and config values.
 */
package me.placas.com;

import static org.junit.Assert.*;
import org.bukkit.Server;
import org.junit.*;

public class eventosTest {
	Server s;

	@BeforeClass
	public static void jogos() throws Exception {
		Server.jogo(25611, "3", "12", "§aIniciando");
		Server.jogo(25612, "5", "8", "Em Andamento");
	}

	String placa(String perms, String porta) throws Exception {
		// JUnit builds a new test instance for each test, so every test gets a fresh stub server
		// with an empty sign list and a freshly loaded plugin.
		s = s == null ? new Server() : s;
		// The sign lines are joined with "|", so an empty porta leaves the third line blank, which
		// recusas checks.
		return s.executar("place " + perms + " [cplacas]|127.0.0.1|" + porta + "|a");
	}

	String config(String chave) {
		return Main.plugin.getConfig().getString(chave);
	}

	@Test
	public void criarPlaca() throws Exception {
		assertTrue(placa("sp.admin", "25611").endsWith("[§aSkyWars|a|§aIniciando|§73/12]"));
		s.executar("place sp.admin [cplacas]|127.0.0.1|25611|b");
		assertEquals("127.0.0.1 25611 a, b", config("a.ip") + " " + config("a.porta") + " " + config("Servidores"));
	}

	@Test
	public void usarPlaca() throws Exception {
		placa("sp.admin", "25611");
		assertTrue(s.executar("click 0 -").contains("Connect a"));
		assertTrue(placa("sp.admin", "25612").contains("§cFechado|§75/8"));
		assertFalse(s.executar("click 1 -").contains("Connect"));
		assertTrue(s.executar("click 1 sp.vip").contains("Connect a"));
		// No fake server listens on 25619, so the ping fails and the sign shows 0/0.
		assertTrue(placa("sp.admin", "25619").contains("§cReiniciando|§70/0"));
		assertFalse(s.executar("click 2 sp.vip").contains("Connect"));
	}

	@Test
	public void quebrarPlaca() throws Exception {
		placa("sp.admin", "25611");
		// Sign index 0 is the first sign placed within the current test.
		assertTrue(s.executar("break 0 CREATIVE -").endsWith("(cancelado)"));
		assertTrue(s.executar("break 0 SURVIVAL sw.admin").endsWith("(cancelado)"));
		s.executar("break 0 CREATIVE sw.admin");
		assertNull(config("a.ip"));
	}

	@Test
	public void recusas() throws Exception {
		assertTrue(placa("sp.vip", "25611").endsWith("(cancelado)"));
		assertEquals("§cDigite a porta do servidor\n[[cplacas]|127.0.0.1||a]", placa("sp.admin", ""));
	}
}
