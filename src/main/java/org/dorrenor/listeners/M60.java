package org.dorrenor.listeners;

import org.dorrenor.militarystaff.MainWeapons;
import org.dorrenor.other.Music;
import org.dorrenor.weapons.Weapons;

/**
 * The machine gun has no cooldown: it fires on every click while Ammo lasts.
 */
public class M60 extends WeaponListener {
    public M60(MainWeapons plugin) {
        super(plugin, Weapons::M60, "M60 Damage", null, null, Music::M60);
    }
}
