// Stand-in for Bukkit's Plugin.
package org.bukkit.plugin;

import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

/**
 * Declares only five of the many methods of Bukkit's Plugin.
 */
public interface Plugin {
	Server getServer();
	Logger getLogger();
	FileConfiguration getConfig();
	void saveDefaultConfig();
	void reloadConfig();
}
