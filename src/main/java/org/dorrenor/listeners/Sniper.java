/*
 * Sets up the Mauser 98k as a gun with cooldown whose shot plays the firing sound and then the
 * reload sound.
 */
package org.dorrenor.listeners;

import org.dorrenor.militarystaff.MainWeapons;
import org.dorrenor.other.Music;
import org.dorrenor.weapons.Weapons;

public class Sniper extends WeaponListener {
    public Sniper(MainWeapons plugin) {
        super(plugin, Weapons::Sniper, "Mauser 98k Damage", "Mauser 98k Cooldown", null, player -> {
            Music.SniperShot(player);
            Music.SniperReload(player);
        });
    }
}
