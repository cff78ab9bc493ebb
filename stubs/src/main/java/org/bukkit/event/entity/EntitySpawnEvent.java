// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Zombie;

public class EntitySpawnEvent extends EntityEvent {
    public EntitySpawnEvent(Zombie entity) { super(entity); }
}
