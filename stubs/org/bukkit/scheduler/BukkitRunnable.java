// Stand-in for Bukkit's BukkitRunnable.
package org.bukkit.scheduler;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

	public void runTaskLaterAsynchronously(JavaPlugin plugin, long ticks) {
		// Returns no task, unlike Bukkit's BukkitTask; delays ticks × 50 ms.
		CompletableFuture.delayedExecutor(ticks * 50, TimeUnit.MILLISECONDS).execute(this);
	}
}
