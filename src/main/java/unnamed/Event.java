package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A logged event: its transport name, optional code, encoded payload, wall-clock and uptime
 * milliseconds and its metadata.
 */
public final class Event {
    public final String transportName;
    public final Integer code;
    public final Object payload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map<String, String> metadata;

    public Event(String transportName, Integer code, Object payload, long eventMillis, long uptimeMillis,
            Map<String, String> metadata) {
        this.transportName = transportName;
        this.code = code;
        this.payload = payload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.metadata = Collections.unmodifiableMap(new HashMap<>(metadata));
    }

    public RecordBuilder toBuilder() {
        RecordBuilder builder = new RecordBuilder(2);
        builder.b = transportName;
        builder.c = code;
        builder.d = payload;
        builder.e = eventMillis;
        builder.f = uptimeMillis;
        builder.g = new HashMap<>(metadata);
        return builder;
    }
}
