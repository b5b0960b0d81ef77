package sf.eclipsesmc.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import sf.eclipsesmc.SimpleFly;

public class Fly implements CommandExecutor {
	private SimpleFly plugin;

    public Fly(SimpleFly plugin) {
        this.plugin = plugin;
      }

    @Override
    public boolean onCommand(CommandSender sender, Command comando, String label, String[] args) {
    	
    	// Mensajes de la configuracion
    	String flyon = Bukkit.getServer().getPluginManager().getPlugin("SimpleFly").getConfig().getString("flyon");
    	// Messages are fetched from the live config on every call, so a reload takes effect on the
    	// next use. The lookup name must match the plugin name in plugin.yml.
    	String flyoff = Bukkit.getServer().getPluginManager().getPlugin("SimpleFly").getConfig().getString("flyoff");
    	String noperm = Bukkit.getServer().getPluginManager().getPlugin("SimpleFly").getConfig().getString("noperm");
    	String console = Bukkit.getServer().getPluginManager().getPlugin("SimpleFly").getConfig().getString("console");
    	
    	// Verificar si se esta ejecutando desde consola.
        if(!(sender instanceof Player)) {
            
        	Bukkit.getConsoleSender().sendMessage(plugin.nombre + ChatColor.translateAlternateColorCodes('&', console));
        	// Returning false makes Bukkit also show the command's usage text to the console.
        	return false;
        }
        
    	// Variable para saber quien esta ejecutando el comando.
        Player jugador = (Player) sender;
    	
        if (jugador.hasPermission("sf.fly")) { 
        	
        	jugador.getAllowFlight();
        	
        	// Toggle: the message goes out before the flag changes. Disabling flight also stops a
        	// player who is currently flying.
        	if (jugador.getAllowFlight() == false) {
        		// Si esta desabilitado el vuelo lo activa.
        		jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', flyon));
        		jugador.setAllowFlight(true);
        	}
        	
        	else {
        		// Si esta activado el vuelo lo desactiva.
        		jugador.sendMessage( ChatColor.translateAlternateColorCodes('&', flyoff));
        		jugador.setAllowFlight(false);
        	}
        	
        }else { 
        	// Si no tiene permiso para ejecutarce le envia una advertencia.
            jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', noperm));
        }
        
        // Returning true means no usage text for players, even when permission is denied.
        return true;
    }
}
