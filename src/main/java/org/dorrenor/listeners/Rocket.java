/*
 * Sets up the Stinger as a rocket: its arrow flies at the configured speed and plays the explosion
 * sound where it hits.
 */
package org.dorrenor.listeners;

import org.dorrenor.militarystaff.MainWeapons;
import org.dorrenor.other.Music;
import org.dorrenor.weapons.Weapons;

public class Rocket extends WeaponListener {
    public Rocket(MainWeapons plugin) {
        super(plugin, Weapons::Stinger, "Rocket Launcher Damage", "Rocket Launcher Cooldown",
                "Rocket Launcher Speed", Music::Rocket);
    }
}
