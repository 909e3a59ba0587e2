/*
 * Compares by identity, which is enough for enum constants; a null event matches only a null
 * argument.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * The lifecycle event a callback waits for.
 */
public final class LifecycleTrigger {
    public final Lifecycle.Event event;

    public LifecycleTrigger(Lifecycle.Event event) {
        this.event = event;
    }

    public final boolean matches(Lifecycle.Event other) {
        return event == other;
    }
}
