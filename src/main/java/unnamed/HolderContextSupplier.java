/*
 * Supplies the Context carried as the owner's payload, reading the field anew on every get call.
 */
package unnamed;

import android.content.Context;

/**
 * Kind 12: provides the context held by a TaggedHolder of a payment component.
 */
public final class HolderContextSupplier implements Supplier {
    public final int kind;
    public final TaggedHolder owner;

    public HolderContextSupplier(int kind, TaggedHolder owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object get() {
        // The cast throws ClassCastException when the payload is not a Context.
        return (Context) owner.payload;
    }
}
