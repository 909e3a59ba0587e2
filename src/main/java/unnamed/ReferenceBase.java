/*
 * Holds what identifies a function reference: its owner class, name, signature, argument count and
 * an optional bound receiver; subclasses add the call itself. toString shows only the name, e.g.
 * "function setSelection".
 */
package unnamed;

/**
 * Base of function references: the callable named by owner, name and signature, bound to
 * receiver (null when unbound), taking arity arguments.
 */
public abstract class ReferenceBase {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public ReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        // The two flag words are merged by bitwise OR, e.g. 1 and 2 store 3.
        this.flags = flags | extraFlags;
    }

    // An unbound reference.
    public ReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        this(arity, null, owner, name, signature, flags, 0);
    }

    @Override
    public String toString() {
        return "function " + this.name;
    }
}
