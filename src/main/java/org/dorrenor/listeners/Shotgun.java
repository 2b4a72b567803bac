/*
 * Sets up the shotgun as a one-arrow gun with cooldown, reading its damage and cooldown keys from
 * the config.
 */
package org.dorrenor.listeners;

import org.dorrenor.militarystaff.MainWeapons;
import org.dorrenor.other.Music;
import org.dorrenor.weapons.Weapons;

public class Shotgun extends WeaponListener {
    public Shotgun(MainWeapons plugin) {
        super(plugin, Weapons::Shotgun, "Shotgun Damage", "Shotgun Cooldown", null, Music::Shotgun);
    }
}
