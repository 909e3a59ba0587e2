/*
 * Abstract analytics event; subclasses supply the event name and a params map.
 */
package unnamed;

import java.util.Map;

// An analytics event: its name and its params.
public abstract class BaseEvent {
    public abstract String getEventName();

    public abstract Map getParams();
}
