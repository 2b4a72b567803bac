package org.dorrenor.listeners;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.bukkit.Bukkit;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;
import org.dorrenor.config.ConfigWeapons;
import org.dorrenor.militarystaff.MainWeapons;
import org.dorrenor.other.Music;
import org.dorrenor.weapons.Weapons;

/**
 * A right click with the weapon spends one Ammo on an arrow, and its hit deals the weapon's damage from the config.
 * Each subclass gives its item, keys and sound.
 */
public abstract class WeaponListener implements Listener {
    static final double GUN_SPEED = 3.0;
    private final Supplier<ItemStack> weapon;
    private final String damageKey;
    /** Null for a weapon that fires on every click. */
    private final String cooldownKey;
    /** Null for a gun. A rocket reads its speed from the config and explodes where it hits. */
    private final String rocketSpeedKey;
    private final Consumer<Player> sound;
    private final Map<UUID, Long> cooldownEnds = new HashMap<>();
    // Weak, so an arrow the server has removed is let go.
    private final Set<Entity> arrows = Collections.newSetFromMap(new WeakHashMap<Entity, Boolean>());

    WeaponListener(MainWeapons plugin, Supplier<ItemStack> weapon, String damageKey, String cooldownKey,
            String rocketSpeedKey, Consumer<Player> sound) {
        this.weapon = weapon;
        this.damageKey = damageKey;
        this.cooldownKey = cooldownKey;
        this.rocketSpeedKey = rocketSpeedKey;
        this.sound = sound;
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }

    Vector aim(Player player) {
        return player.getLocation().getDirection();
    }

    @EventHandler
    public void fire(PlayerInteractEvent e) {
        Player player = e.getPlayer();
        if ((e.getAction() != Action.RIGHT_CLICK_AIR && e.getAction() != Action.RIGHT_CLICK_BLOCK)
                || !weapon.get().equals(player.getInventory().getItemInMainHand())) {
            return;
        }
        // Cancelled so that the bow or crossbow does not draw.
        e.setCancelled(true);
        Long cooldownEnd = cooldownEnds.get(player.getUniqueId());
        if (cooldownEnd != null && cooldownEnd > System.currentTimeMillis()) {
            return;
        }
        if (!player.getInventory().containsAtLeast(Weapons.Ammo(), 1)) {
            Music.noammon(player);
            return;
        }
        player.getInventory().removeItem(Weapons.Ammo());
        double speed = rocketSpeedKey == null ? GUN_SPEED : ConfigWeapons.getConfig().getDouble(rocketSpeedKey);
        arrows.add(player.launchProjectile(Arrow.class, aim(player).multiply(speed)));
        sound.accept(player);
        if (cooldownKey != null) {
            cooldownEnds.put(player.getUniqueId(), System.currentTimeMillis() + ConfigWeapons.getConfig().getInt(cooldownKey) * 1000L);
        }
    }

    @EventHandler
    public void hit(EntityDamageByEntityEvent e) {
        if (arrows.contains(e.getDamager())) {
            e.setDamage(ConfigWeapons.getConfig().getDouble(damageKey));
        }
    }

    @EventHandler
    public void explode(ProjectileHitEvent e) {
        if (rocketSpeedKey != null && arrows.contains(e.getEntity())) {
            Music.explosion((Player) e.getEntity().getShooter());
        }
    }
}
