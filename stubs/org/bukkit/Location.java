// Bukkit stand-in.
package org.bukkit;

import org.bukkit.block.Block;

public class Location {
	private String[] blocks;
	private int depth;

	public Location(String[] blocks, int depth) {
		this.blocks = blocks;
		this.depth = depth;
	}

	public Location subtract(double x, double y, double z) {
		return new Location(blocks, depth + (int) y);
	}

	public Block getBlock() {
		// Past the listed blocks this gives null, where Bukkit gives AIR.
		return () -> depth < blocks.length ? Material.valueOf(blocks[depth]) : null;
	}
}
