// Bukkit stand-in: only right-clicks here.
package org.bukkit.event.player;

import org.bukkit.event.block.Action;

public class PlayerInteractEvent extends org.bukkit.event.Event {
	/**
	 * Fixed to RIGHT_CLICK_BLOCK, whatever the click.
	 */
	public Action getAction() { return Action.RIGHT_CLICK_BLOCK; }
	public org.bukkit.block.Block getClickedBlock() { return bloco; }
}
