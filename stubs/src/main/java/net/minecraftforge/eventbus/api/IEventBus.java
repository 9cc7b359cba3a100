// Stand-in.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;

public class IEventBus {
	private final List<Map.Entry<Class<?>, Consumer<Object>>> listeners = new ArrayList<>();

	public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) {
		listeners.add(Map.entry(type, event -> listener.accept(type.cast(event))));
	}

	public void register(Object target) {
		// Only a Class is accepted, and only its static methods subscribe; Forge's bus also takes
		// an instance for its non-static methods.
		for (Method method : ((Class<?>) target).getMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
				listeners.add(Map.entry(method.getParameterTypes()[0], event -> {
					try {
						method.invoke(null, event);
					} catch (ReflectiveOperationException e) {
						throw new IllegalStateException(method.toString(), e);
					}
				}));
			}
		}
	}

	public void post(Event event) {
		for (Map.Entry<Class<?>, Consumer<Object>> listener : listeners) {
			if (listener.getKey().isInstance(event))
				listener.getValue().accept(event);
		}
	}
}
