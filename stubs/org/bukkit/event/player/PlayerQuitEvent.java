// Stand-in for Bukkit's PlayerQuitEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent {

	/**
	 * Null until set, unlike Bukkit, whose constructor supplies it.
	 */
	public Player player;
	public String message;

	public Player getPlayer() {
		return player;
	}

	public void setQuitMessage(String message) {
		this.message = message;
	}
}
