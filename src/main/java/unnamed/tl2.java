/*
 * Holds a kind number, its owning holder and its listener, all final and stored without checks.
 */
package unnamed;

/**
 * Kind 12: the billing connection's callback, tied to its holder and listener.
 */
public final class tl2 {
    public final int kind;
    public final TaggedHolder owner;
    public final bq5 listener;

    public tl2(int kind, TaggedHolder owner, bq5 listener) {
        this.kind = kind;
        this.owner = owner;
        this.listener = listener;
    }
}
