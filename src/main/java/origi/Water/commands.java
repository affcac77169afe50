/*
 * Handles the plugin's command by rereading the config file into the shared static config and
 * confirming to the sender, whatever arguments are given.
 */
package origi.Water;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class commands implements CommandExecutor {
	 
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    		
			// The rain and water loops read main.config on each run, so new settings apply from
			// their next one-second tick.
			main.reload();
        	sender.sendMessage(ChatColor.GRAY + "[" + ChatColor.GREEN + "PlayerWaterDamage" + ChatColor.GRAY + "] " + ChatColor.GOLD + " Plugin reloaded");
        	// Returning true stops Bukkit from printing the command's usage text.
        	return true;
    }
}
