/*
 * A rocket weapon that overrides only aim(), so WeaponListener.fire() still handles ammo, cooldown
 * and launch, then scales the returned unit vector by the Target Rocket Launcher Speed value.
 */
package org.dorrenor.listeners;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;
import org.dorrenor.militarystaff.MainWeapons;
import org.dorrenor.other.Music;
import org.dorrenor.weapons.Weapons;

/**
 * Has the Rocket Launcher's damage and cooldown.
 */
public class TargetLauncher extends WeaponListener {
    public TargetLauncher(MainWeapons plugin) {
        super(plugin, Weapons::MissLauncher, "Rocket Launcher Damage", "Rocket Launcher Cooldown",
                "Target Rocket Launcher Speed", Music::TargetLauncher);
    }

    /** Toward the nearest living entity within 50 blocks, else where the player looks. */
    @Override
    Vector aim(Player player) {
        Location from = player.getLocation();
        Entity target = null;
        // The box spans 50 blocks along each axis, so an entity near a corner, up to about 86.6
        // blocks away, is still a candidate; players count as LivingEntity too.
        for (Entity entity : player.getNearbyEntities(50, 50, 50)) {
            // Strict < keeps the first entity found when two are equally near.
            if (entity instanceof LivingEntity && (target == null
                    || entity.getLocation().distanceSquared(from) < target.getLocation().distanceSquared(from))) {
                target = entity;
            }
        }
        if (target == null) {
            return super.aim(player);
        }
        // The vector runs between feet locations and has length 1: for a target 10 blocks along +x
        // it is (1, 0, 0), which fire() then multiplies by the speed.
        return target.getLocation().toVector().subtract(from.toVector()).normalize();
    }
}
