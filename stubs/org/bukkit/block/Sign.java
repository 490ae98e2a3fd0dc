// Bukkit stand-in: its lines are the block's own.
package org.bukkit.block;

public class Sign {
	public String[] linhas = { "", "", "", "" };

	public String getLine(int i) { return linhas[i]; }
	public void setLine(int i, String l) { linhas[i] = l; }
	public void update() {}
}
