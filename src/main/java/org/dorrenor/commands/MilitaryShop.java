/*
 * Handles the military command: a player with the military.shop permission gets the weapon shop
 * opened by Inventory.openShop, and any non-player sender gets the configured refusal message. The
 * static config is read once, when the class first loads, so ConfigWeapons.createConfig must run
 * before the first MilitaryShop is built.
 */
package org.dorrenor.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.dorrenor.config.ConfigWeapons;
import org.dorrenor.militarystaff.MainWeapons;
import org.dorrenor.other.ColorAndText;
import org.dorrenor.other.Inventory;

public class MilitaryShop implements CommandExecutor{
    private static YamlConfiguration config = ConfigWeapons.getConfig();
    private static MainWeapons plugin;

    public MilitaryShop(MainWeapons pl) {
        plugin = pl;
        plugin.getCommand("military").setExecutor(this);
    }
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            Player player = (Player)sender;
            if (player.hasPermission("military.shop")) {
                Inventory.openShop(player);
                return true;
            }
            // A player without the permission gets no message here; returning false lets Bukkit
            // reply with the command's usage text.
            return false;
        } else {
            sender.sendMessage(ColorAndText.colortext(config.getString("You are not the player")));
            return false;
        }
    }
}
