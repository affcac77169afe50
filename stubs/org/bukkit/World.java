// Stand-in for a Minecraft world: name, storm, the blocks set, air elsewhere.
package org.bukkit;

import java.util.*;
import org.bukkit.block.Block;

public class World {
	private final String name;
	public final Map<List<Integer>, Material> blocks = new HashMap<>();
	public boolean storm;
	public World(String name) { this.name = name; }
	public String getName() { return name; }
	public boolean hasStorm() { return storm; }
	public Block getBlockAt(int x, int y, int z) { return new Block(new Location(this, x, y, z), blocks.getOrDefault(Arrays.asList(x, y, z), Material.AIR)); }

	// The column's top block that is not air, between Y 320 and -64.
	public Block getHighestBlockAt(Location at) {
		int y = 320;
		while (y > -64 && getBlockAt(at.x, y, at.z).getType() == Material.AIR) y--;
		return getBlockAt(at.x, y, at.z);
	}
}
