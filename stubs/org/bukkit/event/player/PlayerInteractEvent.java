// Bukkit stand-in: the stand-in server only right-clicks.
package org.bukkit.event.player;

public class PlayerInteractEvent extends org.bukkit.event.Event {
	public org.bukkit.event.block.Action getAction() { return org.bukkit.event.block.Action.RIGHT_CLICK_BLOCK; }
	public org.bukkit.block.Block getClickedBlock() { return bloco; }
}
