// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material {
    AIR, BLAZE_ROD, BOW, CHAIN, CROSSBOW, DISPENSER, GUNPOWDER, IRON_BARS, IRON_BLOCK, IRON_INGOT, IRON_NUGGET,
    OBSERVER, TNT, TRIPWIRE_HOOK
}
