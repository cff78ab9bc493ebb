/*
 * Turns some adult zombies into "compressed" ones when they spawn, and splits them into ordinary
 * zombies when they die. The spawn handler marks a zombie with the configured name, plus optional
 * glowing and slowness. The death handler recognizes a compressed zombie only by an exact match
 * with that name.
 */
package org.symero;

import java.util.Random;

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

public class Main extends JavaPlugin implements Listener{

	@Override
	public void onEnable() {
		System.out.println("CompressedZombie Enabled!");
		getServer().getPluginManager().registerEvents(this, this);
		saveDefaultConfig();
		reloadConfig();
		getConfig().options().copyDefaults(true);
	}
	
	@Override
	public void onDisable() {
		System.out.println("CompressedZombie Disabled!");
	}
	
	@EventHandler
	public void onSpawn(EntitySpawnEvent e) {
		if(e.getEntityType().equals(EntityType.ZOMBIE)) {
			if (!((Zombie) e.getEntity()).isBaby()) {
				// nextDouble is in [0,1), so a chance of 0.1 marks about one adult zombie in ten.
				if(new Random().nextDouble() <= getConfig().getDouble("CompressedZombieChance")) {
						e.getEntity().setCustomName(getConfig().getString("CompressedZombieName"));
						e.getEntity().setCustomNameVisible(true);
						if (getConfig().getBoolean("Glowing"))
							((Zombie) e.getEntity()).addPotionEffect(new PotionEffect(PotionEffectType.GLOWING, Integer.MAX_VALUE, 1));
						if (getConfig().getBoolean("Slowness"))
							((Zombie) e.getEntity()).addPotionEffect(new PotionEffect(PotionEffectType.SLOW, Integer.MAX_VALUE, getConfig().getInt("SlownessLevel")));
				}
			}
		}
	}
	
	@EventHandler
	public void onDeath(EntityDeathEvent e) {
		if(e.getEntityType().equals(EntityType.ZOMBIE)) {
			if (!((Zombie) e.getEntity()).isBaby()) {
				// Unnamed zombies return null here, so this check must come before equals.
				if(e.getEntity().getCustomName() != null) {
					// a compressed zombie splits into several ordinary zombies where it died
					if(e.getEntity().getCustomName().equals(getConfig().getString("CompressedZombieName"))){
						World w = e.getEntity().getWorld();
						// A count of zero or less spawns nothing. Each new zombie fires a spawn
						// event, so it can itself become compressed.
						for(int i = 0; i < getConfig().getInt("AmountOfZombiesToSpawn"); i++) {
							w.spawnEntity(e.getEntity().getLocation(), EntityType.ZOMBIE);
						}
					}
				}
			}
		}
	}
}
