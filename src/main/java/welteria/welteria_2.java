/*
 * Tracks one title holder by player name. In the world named "world", standing on a gold pressure
 * plate above a gold block makes that player the only list entry, announces it and equips a
 * renamed gold helmet. Moving anywhere else strips gold helmets from players who do not hold the
 * title. Quitting clears the title. The welteria command reports the holder, resets it, or lists
 * commands by permission.
 */
package welteria;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit plugin that tracks one "WelteRia" (ladder king) by player name and gives that player
 * a golden helmet while they hold the title.
 */
public class welteria_2 extends JavaPlugin implements Listener {

	/**
	 * Holds at most one name, because the only add is preceded by clear. Size 1 means there is a
	 * holder and 0 means there is none.
	 */
	ArrayList<String> welteria = new ArrayList<String>();
	String prefix = "§7[§6WelteRia§7]§r ";
	/**
	 * One stack is shared by every holder, and its display name is overwritten on each new claim.
	 */
	ItemStack goldhelm = new ItemStack(Material.GOLD_HELMET);

	public void onEnable() {
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(this, this);
	}

	public boolean onCommand(CommandSender cs, Command cmd, String label,
			String[] args) {
		if (cmd.getName().equalsIgnoreCase("welteria")) {
			if (args.length == 0) {
				if (welteria.size() == 1) {
					cs.sendMessage(prefix + "Der momentane WelteRia ist: §6"
							+ welteria.toString() + "§7.");
					return true;
				} else {
					if (welteria.size() == 0) {
						cs.sendMessage(prefix +"Momentan ist niemand der Welteria!");
						return true;
					}
				}
			} else {
				if (args.length == 1) {
					if (args[0].equalsIgnoreCase("reset")) {
						// Admin permission or operator status allows a reset. Others get a
						// refusal, and the method still returns true below.
						if (cs.hasPermission("welteria.admin")
								| cs.isOp()) {
							welteria.clear();
							cs.sendMessage(prefix +"Welteria wurde resettet!");
							return true;
						} else {
							cs.sendMessage(prefix +"Du darfst WelteRia nicht resetten!");
						}
					} else {
						if (args[0].equalsIgnoreCase("help")) {
							if (cs.hasPermission("welteria.admin")
									| cs.isOp()) {
								cs.sendMessage(prefix +"Du bist: §cAdmin§r.");
								cs.sendMessage(prefix +"Befehle:");
								cs.sendMessage(prefix +"/welteria");
								cs.sendMessage(prefix +"/welteria reset");
							} else {
								cs.sendMessage(prefix +"Du bist: User.");
								cs.sendMessage(prefix +"Befehle:");
								cs.sendMessage(prefix +"/welteria");
							}
						}
					}
				}
			}
		}
		// Every path returns true, so Bukkit never shows the command's usage text, even for
		// unknown arguments.
		return true;
	}

	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if (p.getWorld().getName().equalsIgnoreCase("world")) {
			// The location's block is the one the player's feet occupy, so this is the plate
			// itself; the next check looks one block lower.
			if (p.getLocation().getBlock().getType() == Material.GOLD_PLATE) {
				if (p.getLocation().subtract(0, 1, 0).getBlock().getType() == Material.GOLD_BLOCK
						&& !welteria.contains(p.getName())) {
					// Clearing first replaces the previous holder. That player keeps the helmet
					// until they next move off a plate, when the else branch removes it.
					welteria.clear();
					welteria.add(p.getName());
					p.sendMessage(prefix +"Du bist der neue Welteria!");
					Bukkit.broadcastMessage(prefix +"§6"
							+ p.getName() + " §fist der neue WelteRia!");
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 3);
					// The player's old helmet is discarded here, not moved into their inventory.
					p.getInventory().setHelmet(null);
					ItemMeta meta = goldhelm.getItemMeta();
					meta.setDisplayName("§c§l" + p.getName() + "'s " + "§r§6§lWelteria's Krone");
					goldhelm.setItemMeta(meta);
					p.getInventory().setHelmet(goldhelm);
					p.updateInventory();
				}
			} else {
				if (!welteria.contains(p.getName())) {
					if(p.getInventory().getHelmet() != null
							&& p.getInventory().getHelmet().getType() == Material.GOLD_HELMET) {
					p.getInventory().setHelmet(null);
					}
				}
			}
		}
	}

	@SuppressWarnings("deprecation")
	@EventHandler
	public void onPlayerLeave(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		// Removing the name empties the list, so nobody holds the title until the plate is stepped
		// on again.
		if (welteria.contains(p.getName())) {
			Bukkit.broadcastMessage(prefix +
					"Welteria:" + ChatColor.GOLD + welteria.toString()
							+ "§rhat das Spiel verlassen!");
			welteria.remove(p.getName());
			p.getInventory().setHelmet(null);
		}
	}
}
