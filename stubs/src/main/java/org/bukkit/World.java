// Bukkit API stand-in.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;

public class World {
    public final List<Zombie> entities = new ArrayList<>();
    final List<Listener> listeners = new ArrayList<>();

    public void registerEvents(Listener listener, Object plugin) { listeners.add(listener); }
    /**
     * Ignores the type and spawns an adult zombie, unlike Bukkit, which spawns the requested type.
     */
    public Zombie spawnEntity(Location location, EntityType type) { return spawn(location, false); }

    public Zombie spawn(Location location, boolean baby) {
        Zombie zombie = new Zombie(this, location, baby);
        entities.add(zombie);
        callEvent(new EntitySpawnEvent(zombie));
        return zombie;
    }

    public void kill(Zombie zombie) {
        entities.remove(zombie);
        callEvent(new EntityDeathEvent(zombie));
        System.out.println(zombie.getCustomName() + " died, baby: " + zombie.isBaby() + ", zombies: " + entities.size());
    }

    void callEvent(Object event) {
        try {
            for (Listener listener : listeners) {
                for (Method method : listener.getClass().getMethods()) {
                    if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                        method.invoke(listener, event);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
