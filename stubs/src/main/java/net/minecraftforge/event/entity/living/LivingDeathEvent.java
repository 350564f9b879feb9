// Stand-in for LivingDeathEvent.
package net.minecraftforge.event.entity.living;

public class LivingDeathEvent extends net.minecraftforge.eventbus.api.Event {
    final Object entity;

    /**
     * Takes any object and no damage source, unlike Forge's event.
     */
    public LivingDeathEvent(Object entity) { this.entity = entity; }
    public Object getEntity() { return entity; }
}
