package sf.eclipsesmc.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import sf.eclipsesmc.SimpleFly;

public class SimpleFlyReload implements CommandExecutor {
	private SimpleFly plugin;

    public SimpleFlyReload(SimpleFly plugin) {
        this.plugin = plugin;
      }

    @Override
    public boolean onCommand(CommandSender sender, Command comando, String label, String[] args) {
    	
    	// Mensajes de la configuracion
    	String noperm = Bukkit.getServer().getPluginManager().getPlugin("SimpleFly").getConfig().getString("noperm");
    	String console = Bukkit.getServer().getPluginManager().getPlugin("SimpleFly").getConfig().getString("console");
    	// Read before the reload below, so the confirmation uses the text that was loaded before
    	// this command.
    	String reloaded = Bukkit.getServer().getPluginManager().getPlugin("SimpleFly").getConfig().getString("reloaded");
    
            // Verificar si se esta ejecutando desde consola.
        	if(!(sender instanceof Player)) {   
        		Bukkit.getConsoleSender().sendMessage(plugin.nombre + ChatColor.translateAlternateColorCodes('&', console));
        		// Returning false makes Bukkit also show the command's usage text to the console.
        		return false;
        	}
        	
        	
        	// Variable para saber que jugador ejecuto el comando
            Player jugador = (Player) sender;
        	// Verificar el permiso para ejecutar el comando.
            
            if (jugador.hasPermission("sf.reload")) {  
            	// Si el jugador tiene el permiso ejecuta las acciones permitidas.
            	if (args.length > 0) { 
            		// Verificar si ingreso el argumento reload en el comando.
            		if (args[0].equalsIgnoreCase("reload")) { 
            			jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', reloaded));
            		    // This rereads config.yml from disk and replaces the in-memory values. Fly
            		    // reads its messages on every call, so it picks up the new text
            		    // immediately.
            		    Bukkit.getServer().getPluginManager().getPlugin("SimpleFly").reloadConfig();
            		
            		}else
            		{
            			// Si el argumento no es reload envia la advertencia.
            			jugador.sendMessage(plugin.nombre + ChatColor.RED + " Use the /sf reload command to update the configuration.");
            		}
            	}
            	
            } else { 
             	// Si no tiene permiso para ejecutarce le envia una advertencia.
            	jugador.sendMessage(plugin.nombre + ChatColor.translateAlternateColorCodes('&', noperm));          	
            }
        	
            // A permitted player who gives no argument gets no reply at all, and no usage text is
            // shown in any player case.
            return true;
    }
}
