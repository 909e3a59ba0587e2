/*
 * Has one shared instance; INITIAL and value are aliases of INSTANCE, and the private constructor
 * keeps it unique.
 */
package unnamed;

// A signal with no payload (Kotlin's Unit as an event).
public final class Signal {
    public static final Signal INSTANCE = new Signal();
    public static final Signal INITIAL = INSTANCE;
    public static final Signal value = INSTANCE;

    private Signal() {
    }
}
