// Stand-in for the Bukkit API: a world that holds its entities and records each sound played.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;

public class World {
    private final List<Entity> entities = new ArrayList<>();
    private final List<PlayedSound> playedSounds = new ArrayList<>();

    /** Stand-in only. */
    public static class PlayedSound {
        public final Location location;
        public final Sound sound;
        public final float volume;
        public final float pitch;

        PlayedSound(Location location, Sound sound, float volume, float pitch) {
            this.location = location;
            this.sound = sound;
            this.volume = volume;
            this.pitch = pitch;
        }
    }

    public List<Entity> getEntities() { return entities; }

    /**
     * This stub only records the sound, while Bukkit plays it to nearby players.
     */
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        playedSounds.add(new PlayedSound(location, sound, volume, pitch));
    }

    /** Stand-in only. */
    public List<PlayedSound> getPlayedSounds() { return playedSounds; }
}
