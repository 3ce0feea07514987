// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public class ChatColor {

	public static String translateAlternateColorCodes(char altChar, String text) {
		// Unlike Bukkit, the code letter keeps its case rather than being lowercased.
		return text.replaceAll(altChar + "([0-9a-fk-orA-FK-OR])", "§$1");
	}
}
