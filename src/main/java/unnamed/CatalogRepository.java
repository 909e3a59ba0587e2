/*
 * Gives the key that a queued packet is classified by.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kinds 21 and 22: the key a FlowQueue classifies a queued packet by, which is the packet's
 * bytes themselves.
 */
public final class CatalogRepository implements Function1 {
    public final int kind;

    public CatalogRepository(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object packet) {
        // The same array is returned, not a copy, whatever kind is; an argument that is not a
        // byte[] throws ClassCastException.
        return (byte[]) packet;
    }
}
