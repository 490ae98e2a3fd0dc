// Bukkit stand-in.
package org.bukkit.event;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class Event {
	public Block bloco;
	public Player jogador;
	public boolean cancelado;

	public Block getBlock() { return bloco; }
	public Player getPlayer() { return jogador; }
	/**
	 * Any event can be cancelled here, unlike Bukkit's base Event.
	 */
	public void setCancelled(boolean c) { cancelado = c; }
}
