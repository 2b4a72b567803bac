// Stand-in for the Bukkit API: a player's 36 slots; the main hand is the first.
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {
    public PlayerInventory() { super(36, "Inventory"); }

    public ItemStack getItemInMainHand() { return getItem(0); }

    public void setItemInMainHand(ItemStack item) { setItem(0, item); }
}
