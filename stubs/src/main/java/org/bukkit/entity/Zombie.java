// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.*;
import org.bukkit.potion.PotionEffect;

public class Zombie {
    public final List<PotionEffect> effects = new ArrayList<>();
    final World world;
    final Location location;
    final boolean baby;
    String customName;
    public boolean customNameVisible;

    public Zombie(World world, Location location, boolean baby) {
        this.world = world;
        this.location = location;
        this.baby = baby;
    }

    public World getWorld() { return world; }
    public Location getLocation() { return location; }
    public boolean isBaby() { return baby; }
    public String getCustomName() { return customName; }
    public void setCustomName(String name) { customName = name; }
    public void setCustomNameVisible(boolean flag) { customNameVisible = flag; }
    /**
     * Appends every effect, unlike Bukkit, which keeps one effect per type.
     */
    public void addPotionEffect(PotionEffect effect) { effects.add(effect); }
}
