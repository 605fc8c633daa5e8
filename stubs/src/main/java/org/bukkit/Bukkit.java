// Stand-in for the Bukkit server.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import net.md_5.bungee.config.Configuration;
import org.bukkit.command.*;
import org.bukkit.event.block.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	static PluginManager manager = new PluginManager();
	static Configuration description;
	static JavaPlugin plugin;

	public static PluginManager getPluginManager() {
		return manager;
	}

	public static JavaPlugin loadPlugin() throws Exception {
		description = JavaPlugin.yaml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.getString("main")).newInstance();
		plugin.file = new File("plugins/" + description.getString("name"), "config.yml");
		plugin.onEnable();
		return plugin;
	}

	/**
	 * Unlike Bukkit, any first word goes to the one loaded plugin with no command lookup or
	 * permission check, and the usage text is sent unchanged.
	 */
	public static void dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		if (!plugin.onCommand(sender, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length))) {
			sender.sendMessage(description.getString("commands." + words[0] + ".usage"));
		}
	}

	public static void main(String[] args) throws Exception {
		loadPlugin();
		for (String line : args) {
			if (line.matches("extend|retract")) {
				BlockPistonEvent event = line.equals("extend") ? new BlockPistonExtendEvent() : new BlockPistonRetractEvent();
				event.setCancelled(true);
				manager.callEvent(event);
				System.out.println("The piston " + (event.isCancelled() ? "stays" : "moves"));
			} else {
				dispatchCommand(System.out::println, line);
			}
		}
		plugin.onDisable();
	}
}
