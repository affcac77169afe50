// Stand-in for a Minecraft server with a console; also its own plugin manager and scheduler.
package org.bukkit;

import static java.lang.Integer.parseInt;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final Map<String, Command> commands = new HashMap<>();
	private final Map<Method, Listener> handlers = new HashMap<>();
	private final Map<Runnable, long[]> tasks = new LinkedHashMap<>(); // next tick, period
	private final Map<String, World> worlds = new HashMap<>();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final JavaPlugin plugin;
	private long tick;

	public Server() throws ReflectiveOperationException {
		PluginDescriptionFile description = new PluginDescriptionFile(new Yaml().load(Server.class.getResourceAsStream("/plugin.yml")));
		for (Object name : ((Map<?, ?>) description.keys.get("commands")).keySet()) commands.put((String) name, new Command());
		plugin = (JavaPlugin) Class.forName((String) description.keys.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, description);
		plugin.onEnable();
	}

	public Server getPluginManager() { return this; }
	public Server getScheduler() { return this; }
	public Collection<Player> getOnlinePlayers() { return players.values(); }
	public Command getPluginCommand(String name) { return commands.get(name); }
	private World world(String name) { return worlds.computeIfAbsent(name, World::new); }

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) handlers.put(method, listener);
		}
	}

	/**
	 * Handlers run in hash-map order with no priorities, and every handler whose parameter accepts
	 * the object is called. Bukkit sorts handlers by EventPriority and only dispatches Event
	 * subclasses.
	 */
	public void callEvent(Object event) {
		handlers.forEach((method, listener) -> {
			try {
				if (method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		});
	}

	/**
	 * The returned id is just the number of scheduled tasks, and scheduling the same Runnable
	 * again replaces its timing. Bukkit gives each task its own id.
	 */
	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		tasks.put(task, new long[] {tick + delay, period});
		return tasks.size();
	}

	// Runs one console line; false once the server has stopped.
	public boolean console(String line) {
		String[] a = line.trim().split(" +");
		switch (a[0]) {
		case "stop": plugin.onDisable(); return false;
		case "join":
			Player player = new Player(this, a[1], new Location(world(a[2]), parseInt(a[3]), parseInt(a[4]), parseInt(a[5])));
			players.put(a[1], player);
			System.out.println(a[1] + " " + player.getUniqueId());
			break;
		case "block": world(a[1]).blocks.put(Arrays.asList(parseInt(a[2]), parseInt(a[3]), parseInt(a[4])), Material.valueOf(a[5])); break;
		case "storm": world(a[1]).storm = a[2].equals("on"); break;
		case "armor": Arrays.fill(players.get(a[1]).getInventory().armor, a[2].equals("on") ? Material.STONE : null); break;
		case "perm": players.get(a[1]).permissions.add(a[2]); break;
		case "vehicle": players.get(a[1]).insideVehicle = a[2].equals("on"); break;
		case "tick":
			for (int i = parseInt(a[1]); i > 0; i--, tick++) {
				tasks.forEach((task, times) -> {
					if (times[0] == tick) { task.run(); times[0] += times[1]; }
				});
			}
			break;
		default:
			Command command = a[0].startsWith("/") ? commands.get(a[0].substring(1)) : null;
			if (command == null) System.out.println("Unknown command: " + a[0]);
			else command.executor.onCommand(System.out::println, command, a[0].substring(1), Arrays.copyOfRange(a, 1, a.length));
		}
		return true;
	}

	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] [%3$s] %5$s%n");
		Server server = new Server();
		Scanner in = new Scanner(System.in);
		while (server.console(in.hasNextLine() ? in.nextLine() : "stop")) {}
	}
}
