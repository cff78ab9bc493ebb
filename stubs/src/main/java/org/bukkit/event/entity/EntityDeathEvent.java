// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Zombie;

public class EntityDeathEvent extends EntityEvent {
    public EntityDeathEvent(Zombie entity) { super(entity); }
}
