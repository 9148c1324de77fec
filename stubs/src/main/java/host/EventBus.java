// Stand-in host: Forge's event bus, for static handlers only.
package host;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {
	private final List<Method> handlers = new ArrayList<>();

	/** Takes the class's static @SubscribeEvent methods. */
	public void register(Class<?> owner) {
		for (Method method : owner.getMethods())
			if (Modifier.isStatic(method.getModifiers()) && method.isAnnotationPresent(SubscribeEvent.class))
				handlers.add(method);
	}

	/** Calls each handler whose parameter type the event is an instance of. */
	public void post(Event event) {
		for (Method handler : handlers) {
			if (handler.getParameterTypes()[0].isInstance(event)) {
				try {
					handler.invoke(null, event);
				} catch (InvocationTargetException exception) {
					throw new RuntimeException(exception.getCause());
				} catch (IllegalAccessException exception) {
					throw new IllegalStateException(exception);
				}
			}
		}
	}
}
