// Stand-in for the Bukkit API: a plug-in's main class, set up by the server from its plugin.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {
    private File dataFolder;
    private final Map<String, PluginCommand> commands = new HashMap<>();

    /** Stand-in only: the server's part before onEnable. */
    @SuppressWarnings("unchecked")
    public final void init(Map<String, Object> description, File dataFolder) {
        this.dataFolder = dataFolder;
        Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
        if (declared != null) {
            declared.forEach((name, keys) -> commands.put(name, new PluginCommand(String.valueOf(keys.getOrDefault("usage", "/" + name)))));
        }
    }

    public File getDataFolder() { return dataFolder; }

    public PluginCommand getCommand(String name) { return commands.get(name); }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
