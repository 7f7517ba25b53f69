// Bukkit stand-in.
package org.bukkit;

/**
 * Only GOLD exists here, unlike Bukkit's full colour set.
 */
public enum ChatColor {
	GOLD;

	public String toString() {
		return "§6";
	}
}
