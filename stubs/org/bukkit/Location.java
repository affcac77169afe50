// Stand-in for Bukkit's Location: a block position in a world.
package org.bukkit;

import org.bukkit.block.Block;

public class Location {
	private final World world;
	final int x, y, z;
	public Location(World world, int x, int y, int z) { this.world = world; this.x = x; this.y = y; this.z = z; }
	public World getWorld() { return world; }
	public double getY() { return y; }
	public int getBlockY() { return y; }
	public Block getBlock() { return world.getBlockAt(x, y, z); }
}
