// Bukkit stand-in and server stand-in.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	private static PluginManager pluginManager;

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static void broadcastMessage(String message) {
		System.out.println(message);
	}

	/**
	 * Real Bukkit has no main; this reads plugin.yml as a properties file, enables the plugin,
	 * then turns each stdin line into a quit, command or move event.
	 */
	public static void main(String[] ops) throws Exception {
		Properties yml = new Properties();
		yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main"))
				.getDeclaredConstructor().newInstance();
		pluginManager = new PluginManager();
		plugin.onEnable();
		Map<String, Player> players = new HashMap<>();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().split(" ");
			Player p = players.computeIfAbsent(words[0],
					name -> new Player(name, Arrays.asList(ops).contains(name)));
			String doing = words[1];
			String[] rest = Arrays.copyOfRange(words, 2, words.length);
			if (doing.equals("quit")) {
				pluginManager.callEvent((PlayerQuitEvent) () -> p);
			} else if (doing.startsWith("/")) {
				String cmd = doing.substring(1);
				if (yml.containsKey(cmd)) {
					plugin.onCommand(p, () -> cmd, cmd, rest);
				}
			} else {
				p.world = () -> doing;
				p.location = new Location(rest, 0);
				pluginManager.callEvent((PlayerMoveEvent) () -> p);
			}
		}
	}
}
