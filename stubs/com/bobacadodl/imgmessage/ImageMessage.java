// Stand-in for the ImageMessage library.
package com.bobacadodl.imgmessage;

import java.awt.image.BufferedImage;

import org.bukkit.entity.Player;

public class ImageMessage {

	private final String[] lines;

	public ImageMessage(BufferedImage image, int height, char imgChar) {
		int width = image.getWidth() * height / image.getHeight();
		lines = new String[height];
		for (int y = 0; y < height; y++) {
			lines[y] = "";
			for (int x = 0; x < width; x++) {
				int rgb = image.getRGB(x * image.getWidth() / width, y * image.getHeight() / height);
				// Fixed channel thresholds choose each colour and alpha is ignored, unlike the
				// library, which matches the nearest chat colour and leaves transparent pixels
				// blank.
				int r = rgb >> 16 & 255, g = rgb >> 8 & 255, b = rgb & 255;
				// The chat colours are the CGA colours.
				int code = (r > 127 ? 4 : 0) + (g > 127 ? 2 : 0) + (b > 127 ? 1 : 0) + (Math.max(r, Math.max(g, b)) > 212 ? 8 : 0);
				lines[y] += "§" + Integer.toHexString(code) + imgChar;
			}
		}
	}

	public ImageMessage appendText(String... text) {
		for (int i = 0; i < text.length; i++) {
			lines[i] += " " + text[i];
		}
		return this;
	}

	public void sendToPlayer(Player player) {
		for (String line : lines) {
			player.sendMessage(line);
		}
	}
}
