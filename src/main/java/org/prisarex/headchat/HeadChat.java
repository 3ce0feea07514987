/*
 * Replaces join and quit messages with configured text and, a moment after a join, sends the
 * joining player their avatar image drawn as chat characters beside eight configured lines. The
 * config is saved on enable and reread by the headchat command, and each handler reads it when it
 * runs, so a reload applies from the next event on.
 */
package org.prisarex.headchat;

import com.bobacadodl.imgmessage.ImageChar;
import com.bobacadodl.imgmessage.ImageMessage;

import java.awt.image.BufferedImage;
import java.net.URL;

import javax.imageio.ImageIO;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class HeadChat extends JavaPlugin implements Listener {

	@Override
	public void onEnable() {
		this.saveDefaultConfig();
		// Registering this instance as a listener is what makes onJoin and onQuit fire.
		this.getServer().getPluginManager().registerEvents(this, this);
	}
	
	@Override
	public boolean onCommand(CommandSender s, Command cmd, String alias, String[] args) {
		// Both branches reload the same way; the console just gets a reply without colour codes.
		if(cmd.getName().equalsIgnoreCase("headchat")) {
			if (!(s instanceof Player)) {
				this.reloadConfig();
				s.sendMessage("[HeadChat] Configuration reloaded!");
			} else {
				this.reloadConfig();
				s.sendMessage("§8[§6HeadChat§8]§b HeadChat reloaded!");
			}
		}
		// Returning true for every command keeps Bukkit from printing a usage message.
		return true;
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		final Player player = e.getPlayer();
		String joinMessage = this.getConfig().getString("connection_messages.join");
		// The name is substituted before "&" codes are translated into colours.
		joinMessage = joinMessage.replaceAll("<player>", player.getName());
		e.setJoinMessage(ChatColor.translateAlternateColorCodes('&', joinMessage));
		// Fetch the player's head and show it beside the configured lines, a few ticks after joining
		new BukkitRunnable() {
			
			@Override
			public void run() {
				// The image is fetched from the configured URL in an asynchronous task started
				// three ticks after the join, so the blocking download never stalls the main
				// server thread.
				try {
					URL url = new URL(getConfig().getString("avatar_url").replaceAll("<player>", player.getName()));
					BufferedImage image = ImageIO.read(url);
					ImageMessage img = new ImageMessage(image, 8, ImageChar.BLOCK.getChar());
					img.appendText(ChatColor.translateAlternateColorCodes('&', getConfig().getString("head_messages.line1").replaceAll("<player>", player.getName())), 
							ChatColor.translateAlternateColorCodes('&', getConfig().getString("head_messages.line2").replaceAll("<player>", player.getName())), 
							ChatColor.translateAlternateColorCodes('&', getConfig().getString("head_messages.line3").replaceAll("<player>", player.getName())), 
							ChatColor.translateAlternateColorCodes('&', getConfig().getString("head_messages.line4").replaceAll("<player>", player.getName())), 
							ChatColor.translateAlternateColorCodes('&', getConfig().getString("head_messages.line5").replaceAll("<player>", player.getName())), 
							ChatColor.translateAlternateColorCodes('&', getConfig().getString("head_messages.line6").replaceAll("<player>", player.getName())), 
							ChatColor.translateAlternateColorCodes('&', getConfig().getString("head_messages.line7").replaceAll("<player>", player.getName())), 
							ChatColor.translateAlternateColorCodes('&', getConfig().getString("head_messages.line8")).replaceAll("<player>", player.getName()));
					img.sendToPlayer(player);
				} catch(Exception ex) {
					ex.printStackTrace();
				}
			}
		}.runTaskLaterAsynchronously(this, 3L);
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		String leaveMsg = this.getConfig().getString("connection_messages.leave");
		leaveMsg = leaveMsg.replaceAll("<player>", e.getPlayer().getName());
		e.setQuitMessage(ChatColor.translateAlternateColorCodes('&', leaveMsg));
	}
	
}
