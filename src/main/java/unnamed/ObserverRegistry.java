/*
 * Indexes lifecycle observer methods by event and calls them on an observer object. The
 * constructor turns a map of method to event into lists of methods per event. notifyObservers then
 * calls one such list by reflection, passing zero, one or two arguments depending on each method's
 * arity.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class ObserverRegistry {
    /**
     * Keys are ObserverMethod entries and values are their Lifecycle.Event. The map is kept as
     * given.
     */
    public final HashMap observersByMethod;
    public final HashMap methodsByEvent = new HashMap();

    public ObserverRegistry(HashMap observersByMethod) {
        this.observersByMethod = observersByMethod;
        // Example: {m1→ON_START, m2→ON_START, m3→ON_STOP} becomes ON_START→[m1, m2] and
        // ON_STOP→[m3]. The order within a list follows HashMap iteration.
        Set<Map.Entry> observerEntries = observersByMethod.entrySet();
        for (Map.Entry entry : observerEntries) {
            Lifecycle.Event eventType = (Lifecycle.Event) entry.getValue();
            List<ObserverMethod> observerMethodList = (List) methodsByEvent.get(eventType);
            if (observerMethodList == null) {
                observerMethodList = new ArrayList<>();
                methodsByEvent.put(eventType, observerMethodList);
            }
            observerMethodList.add((ObserverMethod) entry.getKey());
        }
    }

    /**
     * A null list, such as an event with no methods, does nothing.
     */
    public static void notifyObservers(List observers, LifecycleOwner eventPayload, Lifecycle.Event eventType, Object object) {
        if (observers != null) {
            // Runs from the last entry to the first, so methods are called in reverse list order.
            for (int i = observers.size() - 1; i >= 0; i--) {
                ObserverMethod observerMethod = (ObserverMethod) observers.get(i);
                Method method = observerMethod.method;
                try {
                    switch (observerMethod.arity) {
                        case 0:
                            // A null argument array means the call passes no arguments.
                            method.invoke(object, null);
                            break;
                        case 1:
                            method.invoke(object, eventPayload);
                            break;
                        case 2:
                            method.invoke(object, eventPayload, eventType);
                            // An arity other than 0, 1 or 2 calls nothing for that method.
                            break;
                    }
                } catch (InvocationTargetException e) {
                    // The observer's own exception becomes the cause, and the remaining observers
                    // in the list are not called.
                    throw new RuntimeException("Failed to call observer method", e.getCause());
                } catch (IllegalAccessException e2) {
                    throw new RuntimeException(e2);
                }
            }
        }
    }
}
