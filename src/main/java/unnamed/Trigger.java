/*
 * One shared instance; the private constructor keeps it the only one.
 */
package unnamed;

/** The event that starts a pending UI action once. */
public final class Trigger {
    public static final Trigger INSTANCE = new Trigger();

    private Trigger() {
    }
}
