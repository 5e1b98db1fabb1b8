// Stand-in for FML 1.7.10's EventBus: dispatches posted events to @SubscribeEvent methods by parameter type (host not served by any registry).
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.*;

public class EventBus {
	private final Map<Object, List<Method>> listeners = new IdentityHashMap<Object, List<Method>>();
	private final List<Object> order = new ArrayList<Object>();

	/** Subscribes every public @SubscribeEvent method with one Event parameter; a second register of the same object is ignored. */
	public synchronized void register(Object target) {
		if (listeners.containsKey(target)) return;
		List<Method> found = new ArrayList<Method>();
		for (Method m : target.getClass().getMethods()) {
			if (!m.isAnnotationPresent(SubscribeEvent.class)) continue;
			Class<?>[] p = m.getParameterTypes();
			if (p.length != 1 || !Event.class.isAssignableFrom(p[0]))
				throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent but does not take one Event argument");
			found.add(m);
		}
		listeners.put(target, found);
		order.add(target);
	}

	/** Calls every listener whose parameter type accepts the event; returns whether the event ended canceled. */
	public boolean post(Event event) {
		List<Object> targets;
		synchronized (this) { targets = new ArrayList<Object>(order); }
		for (Object t : targets) {
			List<Method> ms = listeners.get(t);
			if (ms == null) continue;
			for (Method m : ms) {
				if (!m.getParameterTypes()[0].isInstance(event)) continue;
				if (event.isCanceled() && !m.getAnnotation(SubscribeEvent.class).receiveCanceled()) continue;
				try {
					m.invoke(t, event);
				} catch (InvocationTargetException e) {
					Throwable c = e.getCause();
					if (c instanceof RuntimeException) throw (RuntimeException) c;
					if (c instanceof Error) throw (Error) c;
					throw new RuntimeException(c);
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
			}
		}
		return event.isCanceled();
	}
}
