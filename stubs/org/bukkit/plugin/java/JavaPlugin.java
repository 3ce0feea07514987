// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.nio.file.Files;

import org.apache.commons.configuration2.YAMLConfiguration;
import org.apache.commons.configuration2.io.FileHandler;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin {

	private final Server server = new Server();
	private final File file = new File("plugins/" + getClass().getSimpleName(), "config.yml");
	private YAMLConfiguration config;

	public abstract void onEnable();

	public abstract boolean onCommand(CommandSender s, Command cmd, String alias, String[] args);

	public Server getServer() {
		return server;
	}

	public void saveDefaultConfig() {
		if (!file.exists()) {
			file.getParentFile().mkdirs();
			try {
				Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}

	public YAMLConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		config = new YAMLConfiguration();
		try {
			// Any load failure throws here; Bukkit logs it and keeps defaults from the bundled
			// config.yml.
			new FileHandler(config).load(file);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
