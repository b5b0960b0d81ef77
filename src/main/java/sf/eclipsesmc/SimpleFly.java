package sf.eclipsesmc;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

import sf.eclipsesmc.commands.Fly;
import sf.eclipsesmc.commands.SimpleFlyReload;

public class SimpleFly extends JavaPlugin {

    FileConfiguration config;
    File cfile;

    /**
     * Field initializers run after the JavaPlugin constructor, so the description can be read
     * here, once per instance.
     */
    PluginDescriptionFile mainfile = getDescription();
    public String version = mainfile.getVersion();
    /**
     * Console prefix built from the plugin name, e.g. a name SimpleFly gives [SimpleFly].
     */
    public String nombre = "["+mainfile.getName() + "]";

    public void onEnable() {
    	
        // Informaci√≥n en consola cuando el plugin se inicializa.
        Bukkit.getConsoleSender().sendMessage(nombre + ChatColor.GREEN + " activated successfully." + " Version: " + version);
        
        //Cargar y/o verificar la existencia del archivo config.
        getConfig().options().copyDefaults(true);
        // This writes the bundled config.yml only when none exists. Copying defaults and saving
        // afterwards adds any missing keys to an existing file without overwriting edited values.
        saveDefaultConfig();
        config = getConfig();
        config.options().copyDefaults(true);
        saveConfig();
        cfile = new File(getDataFolder(), "config.yml");

        registrarComandos();
    
    }
       
    public void onDisable() {
        // Informacion en consola cuando el plugin esta desactivado o se apaga el servidor.
    	Bukkit.getConsoleSender().sendMessage(nombre + ChatColor.RED + " successfully disabled." + " Version: " + version);
    	
    }

    public void registrarComandos() {
        // Both names must be declared in plugin.yml, otherwise getCommand returns null and this
        // call throws.
        getCommand("fly").setExecutor(new Fly(this));
        getCommand("simplefly").setExecutor(new SimpleFlyReload(this));
    }
}
