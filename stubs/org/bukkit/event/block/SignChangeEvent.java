// Bukkit stand-in.
package org.bukkit.event.block;

public class SignChangeEvent extends org.bukkit.event.Event {
	public String[] linhas;

	public String getLine(int i) { return linhas[i]; }
	public void setLine(int i, String l) { linhas[i] = l; }
}
