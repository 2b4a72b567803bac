/*
 * Sets up the AK as a gun with cooldown, reading damage and cooldown from the AK-47 config keys.
 */
package org.dorrenor.listeners;

import org.dorrenor.militarystaff.MainWeapons;
import org.dorrenor.other.Music;
import org.dorrenor.weapons.Weapons;

public class Ak extends WeaponListener {
    public Ak(MainWeapons plugin) {
        super(plugin, Weapons::AK, "AK-47 Damage", "AK-47 Cooldown", null, Music::shot);
    }
}
