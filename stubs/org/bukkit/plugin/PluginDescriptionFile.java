// Stand-in for Bukkit's PluginDescriptionFile.
package org.bukkit.plugin;

import java.util.Map;

public class PluginDescriptionFile {
	public final Map<String, Object> keys;
	public PluginDescriptionFile(Map<String, Object> keys) { this.keys = keys; }
	public String getName() { return (String) keys.get("name"); }
	/**
	 * A missing version gives the text "null", whereas Bukkit rejects such a description.
	 */
	public String getVersion() { return String.valueOf(keys.get("version")); }
}
