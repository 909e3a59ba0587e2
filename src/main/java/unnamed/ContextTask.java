/*
 * Supplies the value currently held in a ValueHolder.
 */
package unnamed;

/** Kind 8: gives the API configuration held by its holder. */
public final class ContextTask implements Supplier {
    public final ValueHolder configuration;
    public final int kind;

    public ContextTask(ValueHolder configuration, int kind) {
        this.configuration = configuration;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // The value is read on each call, not at construction, so later changes to the holder show
        // through.
        return this.configuration.value;
    }
}
