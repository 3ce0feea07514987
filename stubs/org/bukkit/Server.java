// Stand-in for the Minecraft server; its main is the example start.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.prisarex.headchat.HeadChat;

public class Server {

	private Listener listener;

	public Server getPluginManager() {
		return this;
	}

	/**
	 * Keeps only the latest listener and dispatches nothing; Bukkit's plugin manager keeps every
	 * listener and calls its handlers on events.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		this.listener = listener;
	}

	public static void main(String[] args) throws Exception {
		HeadChat plugin = new HeadChat();
		plugin.onEnable();
		HeadChat listener = (HeadChat) plugin.getServer().listener;
		listener.onCommand(System.out::println, () -> "headchat", "headchat", new String[0]);
		for (String name : args) {
			PlayerJoinEvent join = new PlayerJoinEvent();
			join.player = new Player(name);
			listener.onJoin(join);
			System.out.println(join.message);
			Thread.sleep(1000);
			listener.onCommand(join.player, () -> "headchat", "headchat", new String[0]);
			PlayerQuitEvent quit = new PlayerQuitEvent();
			quit.player = join.player;
			listener.onQuit(quit);
			System.out.println(quit.message);
		}
	}
}
