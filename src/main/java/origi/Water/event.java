package origi.Water;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

/**
 * Rewrites only the plain "<name> died" message, and only for players the damage loops would hit.
 */
public class event implements Listener {
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		//if disabled in the config
		if (main.config.getBoolean("death_message") == false) {return;}

		
		Player p = e.getEntity();
		
		//if the person is in the world or not
		if (main.inWorld(p) == false) {return;}
		//for perms
		if (main.hasPerm(p) == false) {return;}
		
		
		//get the location of the participant
		Location ploc = p.getLocation();	
		//for if the player has armor on
		if (main.hasArmor(p) == true) {return;}
		//if the death message is not regular
		if (e.getDeathMessage().equals(p.getDisplayName() + " died") == false) {return;}
		
		//for rain
		if (main.config.getBoolean("rain_damage") == true) {
			// Rain is checked before water, so a player in water under a storm gets the rain
			// message.
			if (p.getWorld().hasStorm() == true) {
				int highy = p.getWorld().getHighestBlockAt(ploc).getLocation().getBlockY();
				// Standing on a top block at Y 64 puts the player at Y 65, above it and exposed.
				if (ploc.getY() > highy) {
					e.setDeathMessage(p.getDisplayName() + " was in the rain for too long");
					return;
				} 
			} 
		}
		
		//for the water
		if (ploc.getBlock().getType().equals(Material.WATER) ==  false) {
			return;
		} else {
			//set the death message	
			e.setDeathMessage(p.getDisplayName() + " was in the water for too long");
		}
		
		} 
}
