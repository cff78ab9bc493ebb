/*
 * Bukkit plugin that gives adult zombies a configured chance at spawn to be marked with a
 * configured custom name plus optional endless glowing and slowness, and makes such a marked
 * zombie, on death, spawn a configured number of new zombies where it died. The two handlers share
 * no state: the death handler recognises a marked zombie only by comparing its custom name with
 * the colorized configured name.
 */
package org.symero;

import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntitySpawnEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Main extends JavaPlugin implements Listener {

    @Override
    public void onEnable() {
        System.out.println("CompressedZombie Enabled!");
        getServer().getPluginManager().registerEvents(this, this);
        // The default config is written only if none exists, then read back from disk.
        saveDefaultConfig();
        reloadConfig();
        getConfig().options().copyDefaults(true);

    }

    @Override
    public void onDisable() {
        System.out.println("CompressedZombie Disabled!");
    }
    private String colorize(String msg){
        if (msg == null) {
            // A missing name key yields null, which passes through untranslated.
            return null;
        }
        return ChatColor.translateAlternateColorCodes('&',msg);
    }
    @EventHandler
    public void onSpawn(EntitySpawnEvent e) {
        // The cast runs only after the type check succeeds; nextDouble is in [0,1), so a chance of
        // 0.25 marks about a quarter of adult zombies.
        if (e.getEntityType().equals(EntityType.ZOMBIE) && !((Zombie) e.getEntity()).isBaby() && new Random().nextDouble() <= getConfig().getDouble("CompressedZombieChance")) {
            e.getEntity().setCustomName(colorize(getConfig().getString("CompressedZombieName")));
            e.getEntity().setCustomNameVisible(true);
            if (getConfig().getBoolean("Glowing")){
                ((Zombie) e.getEntity()).addPotionEffect(new PotionEffect(PotionEffectType.GLOWING, Integer.MAX_VALUE, 1));
            }
            // SlownessLevel is the zero-based amplifier, so 1 gives Slowness II.
            if (getConfig().getBoolean("Slowness")){
                ((Zombie) e.getEntity()).addPotionEffect(new PotionEffect(PotionEffectType.SLOW, Integer.MAX_VALUE, getConfig().getInt("SlownessLevel")));
            }
        }
    }
    // A compressed zombie splits into several regular zombies when it dies
    @EventHandler
    public void onDeath(EntityDeathEvent e) {
        if (e.getEntityType().equals(EntityType.ZOMBIE) && !((Zombie) e.getEntity()).isBaby() && e.getEntity().getCustomName() != null && e.getEntity().getCustomName().equals(colorize(getConfig().getString("CompressedZombieName")))) {
            World w = e.getEntity().getWorld();
            // The count is re-read each pass; zero or negative spawns nothing, and each new zombie
            // fires a spawn event that can mark it again.
            for (int i = 0; i < getConfig().getInt("AmountOfZombiesToSpawn"); i++) {
                w.spawnEntity(e.getEntity().getLocation(), EntityType.ZOMBIE);
            }
        }

    }

}
