// Stand-in for the server: loads a plug-in, enables it and runs the console commands typed on its input.
package server;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class StandInServer {
    /**
     * Starts the server afresh in serverFolder, loads the plug-in jar or classes folder in a class loader of its own,
     * and, as its plugin.yml says, creates the main class, gives it plugins/name as data folder and enables it.
     */
    public static JavaPlugin load(File plugin, File serverFolder) throws Exception {
        Bukkit.reset();
        URLClassLoader loader = new URLClassLoader(new URL[] {plugin.toURI().toURL()}, StandInServer.class.getClassLoader());
        Map<String, Object> description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        JavaPlugin main = (JavaPlugin) loader.loadClass(description.get("main").toString()).getDeclaredConstructor().newInstance();
        File plugins = new File(serverFolder, "plugins");
        plugins.mkdirs();
        main.init(description, new File(plugins, description.get("name").toString()));
        main.onEnable();
        return main;
    }

    /** Argument: the plug-in jar or classes folder. The server's folder is this one. */
    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = load(new File(args[0]), new File("."));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().trim().split("\\s+");
            PluginCommand command = plugin.getCommand(words[0]);
            if (command != null) {
                command.execute(System.out::println, words[0], Arrays.copyOfRange(words, 1, words.length));
            } else if (!words[0].isEmpty()) {
                System.out.println("Unknown command: " + words[0]);
            }
        }
        plugin.onDisable();
    }
}
