/** Stand-in for Forge 14.23, not Forge. */
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;

/** Instances get their public non-static listeners, classes their static ones; listeners run in priority order. */
public class EventBus {
    private final Map<Object, List<Method>> targets = new IdentityHashMap<>();
    private final List<Object[]> listeners = new CopyOnWriteArrayList<>();

    public synchronized void register(Object target) {
        if (targets.containsKey(target)) return;
        boolean isClass = target instanceof Class;
        List<Method> methods = new ArrayList<>();
        for (Method m : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            // Any one-parameter method is taken whatever the parameter type, while Forge rejects a
            // parameter that is not an Event.
            if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == isClass && m.getParameterCount() == 1) {
                m.setAccessible(true);
                methods.add(m);
                listeners.add(new Object[]{target, m});
            }
        }
        targets.put(target, methods);
    }

    public synchronized void unregister(Object target) {
        if (targets.remove(target) != null) listeners.removeIf(l -> l[0] == target);
    }

    public boolean post(Event event) {
        List<Object[]> sorted = new ArrayList<>(listeners);
        sorted.sort(Comparator.comparing(l -> ((Method) l[1]).getAnnotation(SubscribeEvent.class).priority()));
        for (Object[] l : sorted) {
            Method m = (Method) l[1];
            // Generic events get no type-argument check here, unlike Forge.
            if (!m.getParameterTypes()[0].isInstance(event)) continue;
            if (event.isCanceled() && !m.getAnnotation(SubscribeEvent.class).receiveCanceled()) continue;
            try {
                m.invoke(l[0] instanceof Class ? null : l[0], event);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
                throw new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return event.isCancelable() && event.isCanceled();
    }
}
