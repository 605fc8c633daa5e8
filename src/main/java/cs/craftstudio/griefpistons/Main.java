/*
 * Lets pistons move blocks even after another listener has cancelled the event, when the config
 * boolean "GriefPistons" is true, and offers a reload subcommand. On enable the default config is
 * written, the class registers itself as a listener and banner lines are logged. Both piston
 * handlers read the config on every event, so a reload takes effect at once. The reload command
 * calls load, which rereads the config file and caches "Text".
 */
package cs.craftstudio.griefpistons;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPistonExtendEvent;
import org.bukkit.event.block.BlockPistonRetractEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
public static String command;
public static String tp_x;
public static final Logger _log = Logger.getLogger("Minecraft");
String text;
public static String tp_z;
Logger log = Logger.getLogger("Minecraft");

public void onEnable() {
Bukkit.getPluginManager().registerEvents(this, this);
saveDefaultConfig();
Bukkit.getPluginManager().registerEvents(this, this);
this.log.info("§6§lCS§f§lPISTONS");
this.log.info("§6> §7Плагин §6включен.");
this.log.info("§6> §7Версия плагина: §61.0");
this.log.info("§6> §7Дата последнего обновления: §628.09.2020");
this.log.info("§6> §7Плагин написал §6https://author.example");
this.log.info("§6> §7Плагин является собственностью §6ExampleTeam");
this.log.info("§6> §7Любые изменения и выдача за свой плагин - §6запрещены");
}

public void onDisable() {
this.log.info("§6§lCS§f§lPISTONS");
this.log.info("§6> §7Плагин §6выключен.");
this.log.info("§6> §7Версия плагина: §61.0");
this.log.info("§6> §7Дата последнего обновления: §628.09.2020");
this.log.info("§6> §7Плагин написал §6https://author.example");
this.log.info("§6> §7Плагин является собственностью §6ExampleTeam");
this.log.info("§6> §7Любые изменения и выдача за свой плагин - §6запрещены");
}
/**
 * HIGHEST runs after lower priorities, so resetting the cancel flag undoes their cancellation; if
 * the key is missing, getBoolean gives false and the event is left alone.
 */
@EventHandler(priority = EventPriority.HIGHEST)
public void on(BlockPistonRetractEvent e) {
    if (this.getConfig().getBoolean("GriefPistons")) {
        e.setCancelled(false);
    }
}
/**
 * Writes the cached text back, so it should follow load; before that, text is null.
 */
public void save() {
getConfig().set("Text", this.text);
saveConfig();
}
public void load() {
reloadConfig();
this.text = getConfig().getString("Text");
}
@EventHandler(priority = EventPriority.HIGHEST)
public void on(BlockPistonExtendEvent e) {
    if (this.getConfig().getBoolean("GriefPistons")) {
        e.setCancelled(false);
    }
}
/**
 * Always returns true; a null sender just skips the chat message.
 */
private boolean ReloadCFG(final CommandSender sender) {
	  if (sender != null) {
	   sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7Плагин &6CsPiston &7by &6ExampleTeam &7был перезагружен!"));
	  }
	  load();
	  return true;    
	 }
public boolean onCommand(final CommandSender sender, final Command cmd, final String cmdLabel, final String[] args){
	  if (args.length == 0) {
	   return false;
	  }
	  Player player = sender instanceof Player ? (Player) sender : null;
	  if (args[0].equalsIgnoreCase("reload")){
	   // Non-player senders such as the console pass; a player needs cspistons.reload, otherwise
	   // the method falls through to return false, as with no arguments.
	   if (!(player != null && !player.hasPermission("cspistons.reload"))){
	    if (ReloadCFG(sender)){
	     return true;
	    }
	   }
	  } else {
	   // Any first argument other than reload, e.g. "/piston help", gets this hint and returns
	   // true.
	   sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7Правильное использование: &6/piston reload"));
	   return true;
	  }
	  return false;
	 }
}
