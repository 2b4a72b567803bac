// Stand-in for the Bukkit API: an item's display name, lore, enchantments and flags.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

public class ItemMeta {
    private String displayName;
    private List<String> lore;
    private final Map<Enchantment, Integer> enchants = new HashMap<>();
    private final Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);

    public ItemMeta() {
    }

    /** Stand-in only. */
    public ItemMeta(ItemMeta other) {
        displayName = other.displayName;
        setLore(other.lore);
        enchants.putAll(other.enchants);
        flags.addAll(other.flags);
    }

    public String getDisplayName() { return displayName; }

    public void setDisplayName(String name) { displayName = name; }

    /**
     * The held list, not Bukkit's copy.
     */
    public List<String> getLore() { return lore; }

    public void setLore(List<String> lore) { this.lore = lore == null ? null : new ArrayList<>(lore); }

    /**
     * Ignores the restriction flag and always returns true, unlike Bukkit.
     */
    public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
        enchants.put(enchantment, level);
        return true;
    }

    public int getEnchantLevel(Enchantment enchantment) { return enchants.getOrDefault(enchantment, 0); }

    public void addItemFlags(ItemFlag... itemFlags) { flags.addAll(Arrays.asList(itemFlags)); }

    /**
     * The held set, not Bukkit's copy.
     */
    public Set<ItemFlag> getItemFlags() { return flags; }

    private List<Object> content() { return Arrays.asList(displayName, lore, enchants, flags); }

    @Override
    public boolean equals(Object other) { return other instanceof ItemMeta && content().equals(((ItemMeta) other).content()); }

    @Override
    public int hashCode() { return content().hashCode(); }
}
