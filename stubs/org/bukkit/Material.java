// Bukkit stand-in; AIR is a broken sign.
package org.bukkit;

public enum Material { AIR, SIGN, SIGN_POST, WALL_SIGN }
