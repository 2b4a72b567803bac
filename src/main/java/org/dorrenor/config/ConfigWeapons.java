/*
 * Loads or creates the plugin's config.yml and keeps it in a static field that the shop, command
 * and craft listener read. The constructor must run before createConfig, since createConfig reads
 * the data folder from the stored plugin; MainWeapons calls them in that order. On first run the
 * file is filled with default names, damage, cooldown and speed values, and later runs load the
 * file as it stands.
 */
package org.dorrenor.config;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.dorrenor.militarystaff.MainWeapons;

public class ConfigWeapons {
    private static MainWeapons plugin;
    private static YamlConfiguration config;

    public ConfigWeapons(MainWeapons pl) {
        plugin = pl;
    }

    /**
     * Returns null until createConfig has run.
     */
    public static YamlConfiguration getConfig() {
        return config;
    }

    public static void createConfig() {
        File file = new File(plugin.getDataFolder(), "config.yml");
        if (!plugin.getDataFolder().exists()) {
            plugin.getDataFolder().mkdir();
        }

        // Defaults are written only when the file is absent; an existing file keeps exactly the
        // keys it has, so a key deleted from it makes getString return null.
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }

            config = new YamlConfiguration();
            config.options().header("###########################################################\nHello. This is a configuration file. Here you can change values \u200b\u200band messages\nCREATOR PLUGINMAKER/ SAMPLE SERVER PACK/ 2021\nYOUTUBE CHANNEL - https://video.example/channel/creator\nDISCORD - https://chat.example/invite\nDONATIONS - https://donate.example/r/creator\n###########################################################");
            // Display strings carry & color codes and are passed through ColorAndText.colortext
            // before display; key names contain spaces and are read elsewhere by these exact
            // strings.
            config.set("Shop name", "&4Weapon shop");
            config.set("Ammo", "&6Ammo");
            config.set("M60", "&6Machine gun M60");
            config.set("M60 Damage", 8.0);
            config.set("Mauser 98k", "&6Sniper rifle Mauser 98k");
            config.set("Mauser 98k Damage", 20.0);
            config.set("Mauser 98k Cooldown", 4);
            config.set("Glock 18", "&6Glock 18");
            config.set("Glock 18 Damage", 4.0);
            config.set("Glock 18 Cooldown", 4);
            config.set("AK-47", "&6AK-47");
            config.set("AK-47 Damage", 7.0);
            config.set("AK-47 Cooldown", 5);
            config.set("Rocket Launcher", "&6Rocket Launcher");
            config.set("Target Launcher", "&6Target Launcher");
            config.set("Rocket Launcher Damage", 100.0);
            config.set("Rocket Launcher Cooldown", 5);
            config.set("Rocket Launcher Speed", 5);
            config.set("Target Rocket Launcher Speed", 5);
            config.set("Shotgun", "&6Shotgun");
            config.set("Shotgun Damage", 25.0);
            config.set("Shotgun Cooldown", 5);
            config.set("Craft Permission", "&4You need to get a diploma");
            config.set("You are not the player", "&4You are not the player!");
        } else {
            config = YamlConfiguration.loadConfiguration(file);
        }

        // Runs for both branches: it writes the new defaults on first run and rewrites a loaded
        // file.
        try {
            config.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
