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

	// The top block of the column that is not air, or the world's bottom (Y -64).
	public Block getHighestBlockAt(Location at) {
		int x = at.x, z = at.z, top = -64;
		for (Map.Entry<List<Integer>, Material> b : blocks.entrySet()) {
			if (b.getValue() != Material.AIR && b.getKey().get(0) == x && b.getKey().get(2) == z) top = Math.max(top, b.getKey().get(1));
		}
		return getBlockAt(x, top, z);
	}
}
