package unnamed;

import kotlin.jvm.functions.Function1;

public final class PendingValue {
    public final long generation;
    public final vu2 supplier;
    public final Function1 consumer;

    public PendingValue(long generation, vu2 supplier, Function1 consumer) {
        this.generation = generation;
        this.supplier = supplier;
        this.consumer = consumer;
    }
}
