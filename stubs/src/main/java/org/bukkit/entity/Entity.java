// Stand-in for the Bukkit API: something in a world; it joins its world's entities when made.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public class Entity {
    private final Location location;
    private Vector velocity = new Vector(0, 0, 0);

    public Entity(Location location) {
        this.location = location;
        location.getWorld().getEntities().add(this);
    }

    public Location getLocation() { return location; }

    public World getWorld() { return location.getWorld(); }

    public Vector getVelocity() { return velocity; }

    public void setVelocity(Vector velocity) { this.velocity = velocity; }

    /** The others inside the box that reaches x, y and z from this one. */
    public List<Entity> getNearbyEntities(double x, double y, double z) {
        List<Entity> nearby = new ArrayList<>();
        for (Entity entity : getWorld().getEntities()) {
            Vector offset = entity.location.toVector().subtract(location.toVector());
            if (entity != this && Math.abs(offset.getX()) <= x && Math.abs(offset.getY()) <= y && Math.abs(offset.getZ()) <= z) {
                nearby.add(entity);
            }
        }
        return nearby;
    }
}
