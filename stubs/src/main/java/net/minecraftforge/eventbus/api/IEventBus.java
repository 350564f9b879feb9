// Stand-in for Forge's event bus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.*;

public class IEventBus {
    public final List<Object> subscribers = new ArrayList<>();

    public void register(Object subscriber) { subscribers.add(subscriber); }
    /**
     * Keeps delivering after a cancel and has no priorities, unlike Forge's bus.
     */
    public boolean post(Event event) {
        for (Object subscriber : subscribers) for (Method method : (subscriber instanceof Class<?> type ? type : subscriber.getClass()).getMethods()) try {
            if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(subscriber, event);
        } catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
        return event.canceled;
    }
}
