// Stand-in for Bukkit's Block.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

/**
 * Pairs a location with a type fixed at creation, unlike Bukkit's Block, which reads the world's
 * current block.
 */
public class Block {
	private final Location location;
	private final Material type;
	public Block(Location location, Material type) { this.location = location; this.type = type; }
	public Material getType() { return type; }
	public Location getLocation() { return location; }
}
