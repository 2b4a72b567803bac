/*
 * Sets up the pistol as a gun with cooldown, using the Glock 18 damage and cooldown config keys.
 */
package org.dorrenor.listeners;

import org.dorrenor.militarystaff.MainWeapons;
import org.dorrenor.other.Music;
import org.dorrenor.weapons.Weapons;

public class Pistol extends WeaponListener {
    public Pistol(MainWeapons plugin) {
        super(plugin, Weapons::Pistol, "Glock 18 Damage", "Glock 18 Cooldown", null, Music::Pistol);
    }
}
