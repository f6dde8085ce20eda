// Stand-in of Forge.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;

public class EventBus implements IEventBus {
    private final List<Object> targets = new ArrayList<>();

    @Override public void register(Object target) { targets.add(target); }

    @Override public void post(Object event) {
        for (Object target : targets) {
            // Static handlers of a registered Class are not found, unlike Forge.
            for (Method method : target.getClass().getMethods()) {
                if (!method.isAnnotationPresent(SubscribeEvent.class) || !method.getParameterTypes()[0].isInstance(event)) continue;
                try {
                    method.invoke(target, event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
