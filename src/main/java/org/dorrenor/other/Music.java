/*
 * Static sound helpers: each plays one fixed sound at the player's location through the world, so
 * nearby players hear it too, not only the shooter. Several share a sound: shot and Pistol are
 * identical, as are M60 and Rocket, and Shotgun is explosion at double volume.
 */
package org.dorrenor.other;

import org.bukkit.Sound;
import org.bukkit.entity.Player;

public class Music {
    public Music() {
    }
    public static void shot(Player player) {
        // Pitch 0.0 lies below the game's 0.5 to 2.0 range, so every helper here sounds at the
        // lowest pitch.
        player.getWorld().playSound(player.getLocation(), Sound.ENTITY_ARROW_HIT, 0.5F, 0.0F);
    }
    public static void explosion(Player player) {
        player.getWorld().playSound(player.getLocation(), Sound.ENTITY_DRAGON_FIREBALL_EXPLODE, 0.5F, 0.0F);
    }
    public static void noammon(Player player) {
        player.getWorld().playSound(player.getLocation(), Sound.BLOCK_CHAIN_STEP, 0.5F, 0.0F);
    }
    public static void M60(Player player) {
        // Volume above 1.0 widens how far a sound carries, so this and Rocket reach farther than
        // the rest.
        player.getWorld().playSound(player.getLocation(), Sound.ENTITY_FIREWORK_ROCKET_LAUNCH, 1.5F, 0.0F);
    }
    public static void SniperShot(Player player) {
        player.getWorld().playSound(player.getLocation(), Sound.ENTITY_ARMOR_STAND_HIT, 0.8F, 0.0F);
    }
    public static void SniperReload(Player player) {
        player.getWorld().playSound(player.getLocation(), Sound.BLOCK_ANVIL_DESTROY, 0.1F, 0.0F);
    }
    public static void Pistol(Player player) {
        player.getWorld().playSound(player.getLocation(), Sound.ENTITY_ARROW_HIT, 0.5F, 0.0F);
    }
    public static void Rocket(Player player) {
        player.getWorld().playSound(player.getLocation(), Sound.ENTITY_FIREWORK_ROCKET_LAUNCH, 1.5F, 0.0F);
    }
    public static void TargetLauncher(Player player) {
        player.getWorld().playSound(player.getLocation(), Sound.ENTITY_FIREWORK_ROCKET_LAUNCH, 0.5F, 0.0F);
    }
    public static void Shotgun(Player player) {
        player.getWorld().playSound(player.getLocation(), Sound.ENTITY_DRAGON_FIREBALL_EXPLODE, 1.0F, 0.0F);
    }

}
