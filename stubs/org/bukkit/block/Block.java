// Bukkit stand-in: a sign.
package org.bukkit.block;

import org.bukkit.Material;

public class Block {
	/**
	 * Always SIGN_POST in this stub.
	 */
	public Material getType() { return Material.SIGN_POST; }
	public Block getState() { return this; }
}
