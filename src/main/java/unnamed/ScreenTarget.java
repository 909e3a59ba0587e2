/*
 * An immutable pair of an untyped host and a completed flag, both fixed at construction.
 */
package unnamed;

/** A screen to navigate to: the host it shows in and whether the entered details are complete. */
public final class ScreenTarget {
    public final Object host;
    public final boolean completed;

    public ScreenTarget(Object host, boolean completed) {
        this.host = host;
        this.completed = completed;
    }
}
