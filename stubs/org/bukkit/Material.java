// Bukkit stand-in.
package org.bukkit;

public enum Material {
	GOLD_BLOCK, GOLD_PLATE, GOLD_HELMET
}
