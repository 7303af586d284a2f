package registry;

import java.util.HashMap;
import java.util.Map;

import messaging.MessagingClient;
import messaging.MessagingComponent;

/**
 * Stand-in for the app registry of the push-messaging SDK: one instance of each component.
 */
public class AppRegistry {
    private static final AppRegistry INSTANCE = new AppRegistry();
    private final Map<Class<?>, Object> components = new HashMap<>();

    private AppRegistry() {
        components.put(MessagingComponent.class, new MessagingClient());
    }

    public static AppRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized Object get(Class<?> type) {
        return components.get(type);
    }
}
