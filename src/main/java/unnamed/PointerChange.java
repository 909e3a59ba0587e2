/*
 * A mutable record of a pointer move; once consume sets the consumed flag, nothing here clears it.
 */
package unnamed;

/**
 * One pointer's move in a gesture: where it is now (packed position) and whether a handler has
 * taken it.
 */
public final class PointerChange {
    public final long id;
    public final long position;
    public boolean consumed;

    public PointerChange(long id, long position) {
        this.id = id;
        this.position = position;
    }

    public final void consume() {
        consumed = true;
    }
}
