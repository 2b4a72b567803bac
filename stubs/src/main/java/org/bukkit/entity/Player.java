// Stand-in for the Bukkit API: a player with its permissions, the messages it was sent and its inventories.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.util.Vector;

public class Player extends LivingEntity implements CommandSender {
    private final UUID uniqueId = UUID.randomUUID();
    private final Set<String> permissions = new HashSet<>();
    private final List<String> messages = new ArrayList<>();
    private final PlayerInventory inventory = new PlayerInventory();
    private Inventory openInventory;

    public Player(Location location) { super(location); }

    public UUID getUniqueId() { return uniqueId; }

    /** Stand-in only. */
    public void grantPermission(String node) { permissions.add(node); }

    /**
     * Only granted nodes count in this stub; Bukkit also grants operators and nodes that are on by
     * default.
     */
    public boolean hasPermission(String node) { return permissions.contains(node); }

    @Override
    public void sendMessage(String message) { messages.add(message); }

    /** Stand-in only. */
    public List<String> getMessages() { return messages; }

    public PlayerInventory getInventory() { return inventory; }

    public void openInventory(Inventory inventory) { openInventory = inventory; }

    /**
     * Null until something is opened in this stub, while Bukkit always returns a view.
     */
    public Inventory getOpenInventory() { return openInventory; }

    public Arrow launchProjectile(Class<Arrow> type, Vector velocity) {
        Arrow arrow = new Arrow(getLocation(), this);
        arrow.setVelocity(velocity);
        return arrow;
    }
}
