/*
 * Immutable bundle of a generation stamp with a supplier and a consumer, all set once in the
 * constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PendingValue {
    public final long generation;
    public final NoArgFunction supplier;
    public final Function1 consumer;

    public PendingValue(long generation, NoArgFunction supplier, Function1 consumer) {
        this.generation = generation;
        this.supplier = supplier;
        this.consumer = consumer;
    }
}
