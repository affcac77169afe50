/*
 * Runs the PlayerWaterDamage plugin on the stub server and checks what it prints. run resets the
 * plugin's config file from the bundled config.yml, captures standard output, and sends each
 * ';'-separated line either into that file or to the console. hurt reduces that output to the
 * players among A, B and C who lost health.
 */
package origi.Water;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.UUID;
import org.bukkit.Server;
import org.junit.Test;

public class PluginTest {
	/**
	 * Puts A and B in world w and C in world v, and gives only A the plugin permission. It starts
	 * a storm in both worlds and then runs one tick. The leading ';' lets a test put a config line
	 * in front of it.
	 */
	private static final String STORM = ";join A w 0 0 0;join B w 0 0 0;join C v 0 0 0;perm A playerwaterdamage.use;storm w on;storm v on;tick 1";
	private final Path config = Paths.get("plugins/PlayerWaterDamage/config.yml");

	// Lines with ": " go into the bundled config, others to the console.
	private String run(String lines) throws Exception {
		Files.createDirectories(config.getParent());
		Files.copy(getClass().getResourceAsStream("/config.yml"), config, StandardCopyOption.REPLACE_EXISTING);
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server server = null;
		for (String line : lines.split(";")) {
			// The server is built on the first console line, so the plugin reads config lines
			// written before that line when it is enabled. Config lines written later only take
			// effect after a reload.
			if (line.contains(": ")) Files.write(config, ("\n" + line).getBytes(), StandardOpenOption.APPEND);
			else (server == null ? server = new Server() : server).console(line);
		}
		System.setOut(stdout);
		return out.toString("UTF-8");
	}

	private String hurt(String lines) throws Exception {
		String out = run(lines);
		// Damage shows up as a "name health" line, which the stub Player.damage prints.
		return (out.contains("A health") ? "A" : "") + (out.contains("B health") ? "B" : "") + (out.contains("C health") ? "C" : "");
	}

	@Test
	public void enableAndDisable() throws Exception {
		Files.deleteIfExists(config);
		Server server = new Server();
		assertTrue(Files.exists(config));
		assertFalse(server.console("stop"));
	}

	@Test
	public void waterDamage() throws Exception {
		String water = ";join A w 0 0 0;join B w 0 0 0;join C w 0 0 0;block w 0 0 0 WATER;vehicle B on;armor C on;tick 1";
		assertEquals("A", hurt(water));
		// Expects the vehicle rider and the armoured player to be spared, and the armoured one to
		// be hurt once ignore_armor is set.
		assertEquals("AC", hurt("ignore_armor: true" + water));
	}

	@Test
	public void rainDamage() throws Exception {
		// A stone block at Y 9 above C keeps the rain off C.
		assertEquals("AB", hurt("block v 0 9 0 STONE" + STORM));
		assertEquals("C", hurt(STORM.replace("storm w on", "")));
	}

	@Test
	public void deathMessage() throws Exception {
		String deaths = ";join A w 0 0 0;block w 0 0 0 WATER;join B w 5 0 5;storm w on;tick 381";
		String out = run(deaths);
		assertTrue(out.contains("A was in the water for too long") && out.contains("B was in the rain for too long"));
		assertTrue(run("death_message: false" + deaths).contains("A died"));
	}

	@Test
	public void reloadCommand() throws Exception {
		String out = run("rain_damage: false;join A w 0 0 0;storm w on;tick 1;rain_damage: true;/playerwaterdamage;tick 20");
		// Health reaches 19.0 but never 18.0, so A is hit exactly once in total. That hit comes
		// after the reload, because rain_damage was false during the first tick.
		assertTrue(out.contains("\u00a76 Plugin reloaded") && out.contains("A health 19.0") && !out.contains("A health 18.0"));
	}

	@Test
	public void playerSelection() throws Exception {
		String id = UUID.nameUUIDFromBytes("OfflinePlayer:A".getBytes()).toString();
		assertEquals("A", hurt("use_permissions: true" + STORM));
		assertEquals("BC", hurt("players: [" + id + "]" + STORM));
		// Expects whitelist mode to match the UUID even when it is written without dashes.
		assertEquals("A", hurt("playermode: whitelist;players: [" + id.replace("-", "") + "]" + STORM));
		assertEquals("A", hurt("players: [" + id + "];players_with_effect: [" + id + "]" + STORM));
		assertEquals("", hurt("playermode: ~" + STORM));
		assertEquals("AB", hurt("worlds: [w]" + STORM));
		// Player.sendMessage prints "[A]", so this asserts that A gets no chat message.
		assertFalse(run("worlds: [w]" + STORM).contains("[A]"));
	}
}
