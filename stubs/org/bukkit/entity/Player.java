// Stand-in for a Minecraft player.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
	private final Server server;
	private final String name;
	private final Location location;
	private final PlayerInventory inventory = new PlayerInventory();
	public final Set<String> permissions = new HashSet<>();
	public boolean insideVehicle;
	private double health = 20;
	public Player(Server server, String name, Location location) { this.server = server; this.name = name; this.location = location; }
	public String getDisplayName() { return name; }
	/**
	 * Always gives the offline UUID built from the name, whereas an online-mode Bukkit server
	 * gives the account's UUID.
	 */
	public UUID getUniqueId() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()); }
	public Location getLocation() { return location; }
	public World getWorld() { return location.getWorld(); }
	public PlayerInventory getInventory() { return inventory; }
	public boolean isInsideVehicle() { return insideVehicle; }
	/**
	 * Only nodes added explicitly count here. Bukkit also grants unset permissions by their
	 * default, for example to operators.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }

	// At 0 health: death, listeners may change its message, respawn in place.
	public void damage(double amount) {
		health = Math.max(0, health - amount);
		System.out.println(name + " health " + health);
		if (health > 0) return;
		PlayerDeathEvent death = new PlayerDeathEvent(this, name + " died");
		server.callEvent(death);
		System.out.println(death.getDeathMessage());
		health = 20;
	}
}
