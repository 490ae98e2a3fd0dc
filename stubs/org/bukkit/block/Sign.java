// Bukkit stand-in.
package org.bukkit.block;

public class Sign extends Block {
	public String[] linhas = { "", "", "", "" };

	public String getLine(int i) { return linhas[i]; }
	public void setLine(int i, String l) { linhas[i] = l; }
	/**
	 * Does nothing; the lines are already live here, unlike Bukkit, where changes need update.
	 */
	public void update() {}
}
