/*
 * Immutable tag carrying one int kind, fixed at construction.
 */
package unnamed;

/** A delegate chosen by kind, handed to the handlers a factory builds. */
public final class Delegate {
    public final int kind;

    public Delegate(int kind) {
        this.kind = kind;
    }
}
