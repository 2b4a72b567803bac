/*
 * Builds the custom weapon and ammo items used as recipe results. Every method starts from a base
 * material and copies its item meta. It then sets a display name read from the shared YAML config
 * under a fixed key, adds a level-5 ARROW_DAMAGE enchantment and a one-line lore string. Finally
 * it hides every item flag and writes the meta back. Each call returns a new ItemStack, so callers
 * may modify it freely. The items differ only in material, config key and lore text.
 */
package org.dorrenor.weapons;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.dorrenor.config.ConfigWeapons;
import org.dorrenor.other.ColorAndText;

public class Weapons {

    /**
     * Fetched once from ConfigWeapons when the class is first used, and kept for every later call.
     */
    private static YamlConfiguration config = ConfigWeapons.getConfig();



    /**
     * The ammo is an iron nugget; the steps below repeat in every other method with only the
     * material, key and lore changed.
     */
    public static ItemStack Ammo() {
        ItemStack item = new ItemStack(Material.IRON_NUGGET);
        ItemMeta itemmeta = item.getItemMeta();
        // The name comes from the config key "Ammo", passed through ColorAndText.colortext before
        // it is set.
        itemmeta.setDisplayName(ColorAndText.colortext(config.getString("Ammo")));
        // Passing true for the third argument lets the level ignore the enchantment's normal
        // maximum.
        itemmeta.addEnchant(Enchantment.ARROW_DAMAGE, 5, true);
        // Double-brace initialization creates an anonymous ArrayList subclass holding the single
        // lore line.
        List<String> lore = new ArrayList<String>(){{add("&8Number: 58957891");}};
        itemmeta.setLore(ColorAndText.colorarray(lore));
        // Adding every ItemFlag hides the enchantment and other attribute lines from the item's
        // tooltip.
        itemmeta.addItemFlags(ItemFlag.values());
        // getItemMeta returns a copy, so the changes only reach the item once the meta is set
        // back.
        item.setItemMeta(itemmeta);
        return item;
    }

    /**
     * The M60 and the Sniper are both built on a crossbow.
     */
    public static ItemStack M60() {
        ItemStack item = new ItemStack(Material.CROSSBOW);
        ItemMeta itemmeta = item.getItemMeta();
        itemmeta.setDisplayName(ColorAndText.colortext(config.getString("M60")));
        itemmeta.addEnchant(Enchantment.ARROW_DAMAGE, 5, true);
        List<String> lore = new ArrayList<String>(){{add("&8Number: 834567891");}};
        itemmeta.setLore(ColorAndText.colorarray(lore));
        itemmeta.addItemFlags(ItemFlag.values());
        item.setItemMeta(itemmeta);
        return item;
    }

    public static ItemStack Sniper() {
        ItemStack item = new ItemStack(Material.CROSSBOW);
        ItemMeta itemmeta = item.getItemMeta();
        // The config key contains a space and must match the YAML entry exactly.
        itemmeta.setDisplayName(ColorAndText.colortext(config.getString("Mauser 98k")));
        itemmeta.addEnchant(Enchantment.ARROW_DAMAGE, 5, true);
        List<String> lore = new ArrayList<String>(){{add("&8Number: 4347778651");}};
        itemmeta.setLore(ColorAndText.colorarray(lore));
        itemmeta.addItemFlags(ItemFlag.values());
        item.setItemMeta(itemmeta);
        return item;
    }

    /**
     * The Pistol, AK and Shotgun are all built on a bow.
     */
    public static ItemStack Pistol() {
        ItemStack item = new ItemStack(Material.BOW);
        ItemMeta itemmeta = item.getItemMeta();
        itemmeta.setDisplayName(ColorAndText.colortext(config.getString("Glock 18")));
        itemmeta.addEnchant(Enchantment.ARROW_DAMAGE, 5, true);
        List<String> lore = new ArrayList<String>(){{add("&8Number: 1309786534");}};
        itemmeta.setLore(ColorAndText.colorarray(lore));
        itemmeta.addItemFlags(ItemFlag.values());
        item.setItemMeta(itemmeta);
        return item;
    }

    public static ItemStack AK() {
        ItemStack item = new ItemStack(Material.BOW);
        ItemMeta itemmeta = item.getItemMeta();
        itemmeta.setDisplayName(ColorAndText.colortext(config.getString("AK-47")));
        itemmeta.addEnchant(Enchantment.ARROW_DAMAGE, 5, true);
        List<String> lore = new ArrayList<String>(){{add("&8Number: 2301656556");}};
        itemmeta.setLore(ColorAndText.colorarray(lore));
        itemmeta.addItemFlags(ItemFlag.values());
        item.setItemMeta(itemmeta);
        return item;
    }

    /**
     * The Stinger and the target launcher are built on a blaze rod.
     */
    public static ItemStack Stinger() {
        ItemStack item = new ItemStack(Material.BLAZE_ROD);
        ItemMeta itemmeta = item.getItemMeta();
        itemmeta.setDisplayName(ColorAndText.colortext(config.getString("Rocket Launcher")));
        itemmeta.addEnchant(Enchantment.ARROW_DAMAGE, 5, true);
        List<String> lore = new ArrayList<String>(){{add("&8Number: 7605436511");}};
        itemmeta.setLore(ColorAndText.colorarray(lore));
        itemmeta.addItemFlags(ItemFlag.values());
        item.setItemMeta(itemmeta);
        return item;
    }

    public static ItemStack Shotgun() {
        ItemStack item = new ItemStack(Material.BOW);
        ItemMeta itemmeta = item.getItemMeta();
        itemmeta.setDisplayName(ColorAndText.colortext(config.getString("Shotgun")));
        itemmeta.addEnchant(Enchantment.ARROW_DAMAGE, 5, true);
        List<String> lore = new ArrayList<String>(){{add("&8Number: 2605476833");}};
        itemmeta.setLore(ColorAndText.colorarray(lore));
        itemmeta.addItemFlags(ItemFlag.values());
        item.setItemMeta(itemmeta);
        return item;
    }

    /**
     * Named by the "Target Launcher" config key and used as the result of
     * createRecipesTargetLauncher.
     */
    public static ItemStack MissLauncher() {
        ItemStack item = new ItemStack(Material.BLAZE_ROD);
        ItemMeta itemmeta = item.getItemMeta();
        itemmeta.setDisplayName(ColorAndText.colortext(config.getString("Target Launcher")));
        itemmeta.addEnchant(Enchantment.ARROW_DAMAGE, 5, true);
        List<String> lore = new ArrayList<String>(){{add("&8Number: 0504420511");}};
        itemmeta.setLore(ColorAndText.colorarray(lore));
        itemmeta.addItemFlags(ItemFlag.values());
        item.setItemMeta(itemmeta);
        return item;
    }
}
