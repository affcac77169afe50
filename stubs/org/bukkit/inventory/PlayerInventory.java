// Stand-in for Bukkit's PlayerInventory: four armour slots.
package org.bukkit.inventory;

import org.bukkit.Material;

/**
 * The armour getters return Material, not Bukkit's ItemStack.
 */
public class PlayerInventory {
	public final Material[] armor = new Material[4];
	public Material getBoots() { return armor[0]; }
	public Material getLeggings() { return armor[1]; }
	public Material getChestplate() { return armor[2]; }
	public Material getHelmet() { return armor[3]; }
}
