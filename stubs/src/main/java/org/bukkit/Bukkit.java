// Stand-in for the Minecraft server and Bukkit's Bukkit, Server and PluginManager: a console for
// one plug-in.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {
    private static Bukkit server;
    private static final CommandSender console = message -> System.out.println(message);
    private final Map<String, Player> players = new HashMap<>();
    private final JavaPlugin plugin;

    // Loads and enables the plug-in in a jar or classes folder.
    public Bukkit(File jar) throws Exception {
        server = this;
        ClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
        String main = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml")).getMain();
        plugin = (JavaPlugin) loader.loadClass(main).getDeclaredConstructor().newInstance();
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception {
        Bukkit server = new Bukkit(new File(args[0]));
        Scanner in = new Scanner(System.in);
        while (server.run(in.hasNextLine() ? in.nextLine() : "stop")) {
        }
    }

    public static Bukkit getServer() {
        return server;
    }

    public static CommandSender getConsoleSender() {
        return console;
    }

    // A line is a console command, "op NAME", "as NAME COMMAND" or "stop"; false once stopped.
    public boolean run(String line) {
        String[] words = line.trim().split("\\s+");
        int at = words[0].equals("as") ? 2 : 0;
        if (words[0].equals("stop")) {
            plugin.onDisable();
            return false;
        } else if (words[0].equals("op")) {
            getPlayer(words[1]).setOp(true);
        } else {
            CommandSender sender = at == 2 ? getPlayer(words[1]) : console;
            plugin.getCommand(words[at]).execute(sender, words[at], Arrays.copyOfRange(words, at + 1, words.length));
        }
        return true;
    }

    /**
     * Any name gives a player, created on first use and kept, unlike Bukkit, whose getPlayer gives
     * null for a player who is not online.
     */
    public Player getPlayer(String name) {
        return players.computeIfAbsent(name, Player::new);
    }

    public Bukkit getPluginManager() {
        return this;
    }

    public JavaPlugin getPlugin(String name) {
        return plugin.getDescription().getName().equals(name) ? plugin : null;
    }
}
