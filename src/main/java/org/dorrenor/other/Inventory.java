/*
 * Builds the shop view each time openShop is called: a fresh nine-slot inventory with no holder,
 * titled from the Shop name key, with the seven weapons in slots 0 to 6, slot 7 empty and ammo in
 * slot 8.
 */
package org.dorrenor.other;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.dorrenor.config.ConfigWeapons;
import org.dorrenor.weapons.Weapons;

public class Inventory {
    private static YamlConfiguration config = ConfigWeapons.getConfig();
    public Inventory() {
    }
    public static void openShop(Player player) {
        // Fully qualified because this class is itself named Inventory.
        org.bukkit.inventory.Inventory inv = Bukkit.createInventory(null, 9, ColorAndText.colortext(config.getString("Shop name")));
        inv.setItem(0, Weapons.M60());
        inv.setItem(1, Weapons.Sniper());
        inv.setItem(2, Weapons.Pistol());
        inv.setItem(3, Weapons.AK());
        inv.setItem(4, Weapons.Stinger());
        inv.setItem(5, Weapons.MissLauncher());
        inv.setItem(6, Weapons.Shotgun());
        inv.setItem(8, Weapons.Ammo());
        player.openInventory(inv);
    }
}
