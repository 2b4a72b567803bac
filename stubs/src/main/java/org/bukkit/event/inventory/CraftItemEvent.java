// Stand-in for the Bukkit API: a player takes a crafting result.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.CraftingInventory;

/**
 * Extends Event directly, unlike Bukkit, where it extends InventoryClickEvent.
 */
public class CraftItemEvent extends Event {
    private final Player whoClicked;
    private final CraftingInventory inventory;
    private boolean cancelled;

    public CraftItemEvent(Player whoClicked, CraftingInventory inventory) {
        this.whoClicked = whoClicked;
        this.inventory = inventory;
    }

    public Player getWhoClicked() { return whoClicked; }

    public CraftingInventory getInventory() { return inventory; }

    public boolean isCancelled() { return cancelled; }

    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
