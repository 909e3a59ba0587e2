/*
 * Keeps a fixed kind and owner, plus a volatile value that deliver overwrites and other threads
 * can read.
 */
package unnamed;

/**
 * A slot a result is delivered into, bound to where it was made (an application, or a request
 * context of the given kind). value is null until a result arrives.
 */
public final class ResultSlot {
    public final int kind;
    public final Object owner;
    public volatile Object value;

    public ResultSlot(Object application) {
        // Uses kind 0, with the application as owner.
        this(0, application);
    }

    public ResultSlot(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public final void deliver(Object result) {
        // Each delivery replaces the previous value; nothing stops a second result from
        // overwriting the first.
        this.value = result;
    }
}
