// Stand-in for Bukkit's JavaPlugin: a plug-in's plugin.yml, data folder, config.yml and commands.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
    // Read before a subclass's own field initializers run.
    private final PluginDescriptionFile description = new PluginDescriptionFile(resource("plugin.yml"));
    private final Map<String, Command> commands = new HashMap<>(); // by name and alias
    private FileConfiguration config;

    protected JavaPlugin() {
        description.getCommands().forEach((name, info) -> {
            Command command = new Command((String) info.get("usage"));
            commands.put(name, command);
            // Only a single alias string is read, while Bukkit also accepts a list of aliases.
            commands.put((String) info.getOrDefault("aliases", name), command);
        });
        reloadConfig();
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public PluginDescriptionFile getDescription() {
        return description;
    }

    public File getDataFolder() {
        return new File("plugins", description.getName());
    }

    public Command getCommand(String name) {
        return commands.get(name);
    }

    public FileConfiguration getConfig() {
        return config;
    }

    public void reloadConfig() {
        config = new FileConfiguration(configFile(), resource("config.yml"));
    }

    public void saveDefaultConfig() {
        if (!configFile().exists()) {
            // Bukkit copies the bundled config.yml as it is, whereas here it is parsed and written
            // back, so its comments and layout are lost.
            new FileConfiguration(configFile(), resource("config.yml")).copyDefaults(true).save(configFile());
        }
    }

    public void saveConfig() {
        getConfig().save(configFile());
    }

    private File configFile() {
        return new File(getDataFolder(), "config.yml");
    }

    private InputStream resource(String name) {
        return getClass().getClassLoader().getResourceAsStream(name);
    }
}
