// Bukkit stand-in: a block that holds a sign until it is broken.
package org.bukkit.block;

public class Block {
	public org.bukkit.Material tipo = org.bukkit.Material.SIGN_POST;
	public Sign placa = new Sign();

	public org.bukkit.Material getType() { return tipo; }
	public Sign getState() { return placa; }
}
