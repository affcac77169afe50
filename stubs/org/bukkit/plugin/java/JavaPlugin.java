// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.*;

public abstract class JavaPlugin implements Plugin {
	private Server server;
	private PluginDescriptionFile description;
	private File file;
	private FileConfiguration config;

	public void init(Server server, PluginDescriptionFile description) {
		this.server = server;
		this.description = description;
		file = new File("plugins/" + description.getName() + "/config.yml");
	}

	public void onEnable() {}
	public void onDisable() {}
	public Server getServer() { return server; }
	public PluginDescriptionFile getDescription() { return description; }
	public Logger getLogger() { return Logger.getLogger(description.getName()); }
	public Command getCommand(String name) { return server.getPluginCommand(name); }
	/**
	 * Gives null until reloadConfig has run, whereas Bukkit's getConfig loads the file on its
	 * first call.
	 */
	public FileConfiguration getConfig() { return config; }
	/**
	 * Attaches no bundled defaults, unlike Bukkit's reloadConfig.
	 */
	public void reloadConfig() { config = new FileConfiguration(file); }

	public void saveDefaultConfig() {
		file.getParentFile().mkdirs();
		try (InputStream bundled = getClass().getResourceAsStream("/config.yml")) {
			if (!file.exists()) Files.copy(bundled, file.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
