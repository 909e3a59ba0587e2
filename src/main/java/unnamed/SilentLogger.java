/*
 * Has no state; the private constructor keeps INSTANCE the only instance.
 */
package unnamed;

/** A logger that drops every message. */
public final class SilentLogger {
    public static final SilentLogger INSTANCE = new SilentLogger();

    private SilentLogger() {
    }
}
