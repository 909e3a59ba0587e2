/*
 * Named backend that decorates an event by rebuilding it with three device metadata entries read
 * from android.os.Build.
 */
package unnamed;

import android.os.Build;

/**
 * A transport backend that adds the device's details to each event's metadata before it is
 * stored.
 */
public final class BackendImpl implements BackendClient {
    public final String name;

    public BackendImpl(String name) {
        this.name = name;
    }

    @Override
    public String name() {
        return name;
    }

    /**
     * Returns the new event from toBuilder. String.valueOf turns a null Build field into the text
     * "null" instead of failing.
     */
    public Event decorate(Event event) {
        return event.toBuilder().put("sdk-version", String.valueOf(Build.VERSION.SDK_INT))
                .put("model", String.valueOf(Build.MODEL)).put("manufacturer", String.valueOf(Build.MANUFACTURER))
                .build();
    }
}
