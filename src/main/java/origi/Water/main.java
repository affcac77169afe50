package origi.Water;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin{
	
	public static Plugin plugin;
	public static FileConfiguration config;
	
	@Override
	public void onEnable() { 
		// Set first, because the static helpers used by the loops and the listener read plugin and
		// config.
		plugin = this;
		// Writes the bundled config.yml only if none exists, before it is read.
		plugin.saveDefaultConfig();
		plugin.reloadConfig();
		config = getConfig();	

		getServer().getPluginManager().registerEvents(new event(), this);
		getLogger().info("Enabled PlayerWaterDamage " + this.getDescription().getVersion());
		
		 
		
		//for old versions of the plugin
		if ( config.get("players_with_effect") != null) {
			plugin.getLogger().info("*************************************************************");
			plugin.getLogger().info(" You need to update your config.yml it is from an old version");
			plugin.getLogger().info("*************************************************************");
		}
		
		this.getCommand("playerwaterdamage").setExecutor(new commands());
		
	// Always scheduled: the check in run follows rain_damage, so a reload turns rain damage on or off.
	startRainLoop();
	
	// Runs every 20 ticks, about once a second, starting at once.
	getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable(){
    public void run() {
    	waterTick();
    }
},0L, 20L);
	} 
     
    @Override
    public void onDisable() {
        getLogger().info("Disabled PlayerWaterDamage " + this.getDescription().getVersion());
    }
    
    //rainTick
    private void startRainLoop() {
		getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable(){
           public void run() {
        	   if (config.getBoolean("rain_damage") == true) {
   	       		rainTick();
        	   }
           }
        },0L, 20L);
	}
    
    //for the water check done every second
    private void waterTick() {
    	for (Player p : plugin.getServer().getOnlinePlayers()) {
    		if (inWorld(p) == false) {continue;}
        	if(p.isInsideVehicle()==true)
    		continue;
    		Location ploc = p.getLocation();
    		if (ploc.getBlock().getType().equals(Material.WATER) == false) { continue; }
    		//for perms
    		if (hasPerm(p) == false) {continue;}
    		//for if the player has armor on
    		if (hasArmor(p) == true) {continue;}
    		
    		// One point is half a heart for each second spent in water.
    		p.damage(1.0D);
    		
    		
    	}
    }
    //for the ticks for rain
    private void rainTick() {
    	for (Player p : plugin.getServer().getOnlinePlayers()) {
    		if (inWorld(p) == false) {continue;}
    		Location ploc = p.getLocation();	
    		//is it raining?
    		if (p.getWorld().hasStorm() == false) {continue;}
    		//for perms
    		if (hasPerm(p) == false) {continue;}
    		//for if the player has armor on
    		if (hasArmor(p) == true) {continue;}
    				// Same exposure test as the death message: Y above the highest block means
    				// open sky.
    				int highy = p.getWorld().getHighestBlockAt(ploc).getLocation().getBlockY();
    				if (ploc.getY() > highy) {
    					p.damage(1.0D);
    					} 
    	
    	}
    }
    
    //for the reload command
 	public static void reload() {
 		// Replaces the static config, so the loops and the listener use new values from their next
 		// run.
 		plugin.reloadConfig();
 		config = plugin.getConfig();
 	}	
 	
 	//for if the player is in a world or not
 	public static boolean inWorld(Player p) {
 		// Without a worlds list, every world applies.
 		if (config.get("worlds") == null) {return true;}
 		
 		String world = p.getLocation().getWorld().getName();
 		
 		if (config.getList("worlds").contains(world) == true) {
 			return true;
 		} else {
 			return false;
 		}
 	}
 	
 	//using permissions or not
 	public static boolean hasPerm(Player p) {
 		//using permissions instead of "players" 
 		if (config.getBoolean("use_permissions") == true) {
 			if (p.hasPermission("playerwaterdamage.use") ==  true) { return true; }
 		} else {
 			//if it is for outdated config files
 			try {
 		// The old players_with_effect list takes precedence over players and playermode. UUIDs
 		// match with or without dashes.
 		if (config.get("players_with_effect") != null) {
 			
 			if (config.getList("players_with_effect").contains(p.getUniqueId().toString()) == true) {return true;} 
 			
 			if (config.getList("players_with_effect").contains(p.getUniqueId().toString().replace("-", "")) == true) {return true;} 
 			return false;
 		} else {
 		// A blacklist exempts listed players. Any other playermode affects only listed players.
 		if (config.getString("playermode").toLowerCase().contains("blacklist") == true) {
 		if (config.getList("players").contains(p.getUniqueId().toString()) == true) {return false;} 
 		if (config.getList("players").contains(p.getUniqueId().toString().replace("-", "")) == true) {return false;} 
 		
 		//not listed, so not blacklisted
 		return true;
 		
 		} else {
 			if (config.getList("players").contains(p.getUniqueId().toString()) == true) {return true;} 
 			if (config.getList("players").contains(p.getUniqueId().toString().replace("-", "")) == true) {return true;} 
 		return false;
 			}
 		}
 		} catch (Exception e) {
 			// A missing list or playermode ends up here, and the player is then treated as
 			// unaffected.
 			plugin.getLogger().severe(e.getMessage());
 		}
 			
 		}
 		
 		// Also reached when use_permissions is on and the player lacks playerwaterdamage.use.
 		return false;
 	}
 	
 	//for if the player has armor
 	public static boolean hasArmor(Player p) {
 		if (config.getBoolean("ignore_armor") == true) {return false;}
 		// Armor protects only with all four slots filled. ignore_armor makes it never protect.
 		if (p.getInventory().getHelmet() == null) {return false;}
		if (p.getInventory().getChestplate() == null) {return false;}
		if (p.getInventory().getLeggings() == null) {return false;}
		if (p.getInventory().getBoots() == null) {return false;}
		return true;
 	}
}
