// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.*;

public class EntityEvent {
    final Zombie entity;

    EntityEvent(Zombie entity) { this.entity = entity; }
    public Zombie getEntity() { return entity; }
    /**
     * A fixed value, unlike Bukkit, which gives the entity's own type.
     */
    public EntityType getEntityType() { return EntityType.ZOMBIE; }
}
