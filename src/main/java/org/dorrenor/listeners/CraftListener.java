/*
 * Blocks crafting of the plugin's weapons and ammo for players lacking permission. Registered with
 * Bukkit's plugin manager in its constructor, it sees every craft; checkCraft compares the recipe
 * result against each item built by Weapons and, on a match, requires either military.craft.all or
 * that item's own permission. A refused craft has its result replaced by air, the event cancelled,
 * and the player sent the Craft Permission message from ConfigWeapons.
 */
package org.dorrenor.listeners;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.inventory.ItemStack;
import org.dorrenor.config.ConfigWeapons;
import org.dorrenor.militarystaff.MainWeapons;
import org.dorrenor.other.ColorAndText;
import org.dorrenor.weapons.Weapons;

public class CraftListener implements Listener {
    private static MainWeapons plugin;
    /**
     * Registering here means the handler is live as soon as the object is built; no other setup
     * call is needed.
     */
    public CraftListener(MainWeapons plugin) {
        this.plugin = plugin;
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void checkCraft(CraftItemEvent e) {
        Player player = (Player)e.getWhoClicked();
        // ItemStack.equals matches type, amount and item meta, so only a result identical to
        // Weapons.Ammo() is caught here; any item matching none of the eight passes untouched.
        if (e.getInventory().getResult() != null && e.getInventory().getResult().equals(Weapons.Ammo()) && !player.hasPermission("military.craft.all") && !player.hasPermission("military.craft.ammo")) {
            // Air in the result slot plus a cancelled event means the click yields no item.
            e.getInventory().setResult(new ItemStack(Material.AIR));
            e.setCancelled(true);
            // The same Craft Permission text is sent for every refused item.
            player.sendMessage(ColorAndText.colortext(ConfigWeapons.getConfig().getString("Craft Permission")));
        }
        // Each later check rereads the result, so after a refusal above it compares air and not
        // the weapon.
        if (e.getInventory().getResult() != null && e.getInventory().getResult().equals(Weapons.M60()) && !player.hasPermission("military.craft.all") && !player.hasPermission("military.craft.m60")) {
            e.getInventory().setResult(new ItemStack(Material.AIR));
            e.setCancelled(true);
            player.sendMessage(ColorAndText.colortext(ConfigWeapons.getConfig().getString("Craft Permission")));
        }
        if (e.getInventory().getResult() != null && e.getInventory().getResult().equals(Weapons.Sniper()) && !player.hasPermission("military.craft.all") && !player.hasPermission("military.craft.sniper")) {
            e.getInventory().setResult(new ItemStack(Material.AIR));
            e.setCancelled(true);
            player.sendMessage(ColorAndText.colortext(ConfigWeapons.getConfig().getString("Craft Permission")));
        }
        if (e.getInventory().getResult() != null && e.getInventory().getResult().equals(Weapons.Pistol()) && !player.hasPermission("military.craft.all") && !player.hasPermission("military.craft.pistol")) {
            e.getInventory().setResult(new ItemStack(Material.AIR));
            e.setCancelled(true);
            player.sendMessage(ColorAndText.colortext(ConfigWeapons.getConfig().getString("Craft Permission")));
        }
        if (e.getInventory().getResult() != null && e.getInventory().getResult().equals(Weapons.AK()) && !player.hasPermission("military.craft.all") && !player.hasPermission("military.craft.ak")) {
            e.getInventory().setResult(new ItemStack(Material.AIR));
            e.setCancelled(true);
            player.sendMessage(ColorAndText.colortext(ConfigWeapons.getConfig().getString("Craft Permission")));
        }
        // The Stinger item is guarded by military.craft.rocket and, below, MissLauncher by
        // military.craft.targetrocket; the other six permission suffixes follow the item's own
        // short name.
        if (e.getInventory().getResult() != null && e.getInventory().getResult().equals(Weapons.Stinger()) && !player.hasPermission("military.craft.all") && !player.hasPermission("military.craft.rocket")) {
            e.getInventory().setResult(new ItemStack(Material.AIR));
            e.setCancelled(true);
            player.sendMessage(ColorAndText.colortext(ConfigWeapons.getConfig().getString("Craft Permission")));
        }
        if (e.getInventory().getResult() != null && e.getInventory().getResult().equals(Weapons.MissLauncher()) && !player.hasPermission("military.craft.all") && !player.hasPermission("military.craft.targetrocket")) {
            e.getInventory().setResult(new ItemStack(Material.AIR));
            e.setCancelled(true);
            player.sendMessage(ColorAndText.colortext(ConfigWeapons.getConfig().getString("Craft Permission")));
        }
        if (e.getInventory().getResult() != null && e.getInventory().getResult().equals(Weapons.Shotgun()) && !player.hasPermission("military.craft.all") && !player.hasPermission("military.craft.shotgun")) {
            e.getInventory().setResult(new ItemStack(Material.AIR));
            e.setCancelled(true);
            player.sendMessage(ColorAndText.colortext(ConfigWeapons.getConfig().getString("Craft Permission")));
        }
    }
}
