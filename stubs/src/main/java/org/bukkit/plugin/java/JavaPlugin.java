// Stand-in for the Bukkit API; bungeecord-config reads and writes the config.
package org.bukkit.plugin.java;

import java.io.File;
import net.md_5.bungee.config.*;
import org.bukkit.command.*;

public abstract class JavaPlugin {
	public static ConfigurationProvider yaml = ConfigurationProvider.getProvider(YamlConfiguration.class);
	public File file;
	Configuration config;

	public abstract void onEnable();

	public abstract void onDisable();

	public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);

	public void saveDefaultConfig() {
		file.getParentFile().mkdirs();
		if (!file.exists()) {
			config = yaml.load(getClass().getResourceAsStream("/config.yml"));
			saveConfig();
		}
	}

	public Configuration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	/**
	 * Unlike Bukkit, no defaults come from the jar's config.yml, and a missing or bad file throws.
	 */
	public void reloadConfig() {
		try {
			config = yaml.load(file);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void saveConfig() {
		try {
			yaml.save(config, file);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
