// Bukkit stand-in.
package org.bukkit.inventory;

import org.bukkit.entity.Player;

public class PlayerInventory {
	private Player player;
	private ItemStack helmet;

	public PlayerInventory(Player player) {
		this.player = player;
	}

	public ItemStack getHelmet() {
		return helmet;
	}

	public void setHelmet(ItemStack helmet) {
		this.helmet = helmet;
		// Bukkit sends no message here; the tests read this line.
		player.sendMessage("Helm: " + helmet);
	}
}
