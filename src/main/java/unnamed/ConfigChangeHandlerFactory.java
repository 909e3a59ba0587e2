/*
 * Stores the owning model and an integer kind, both fixed at construction.
 */
package unnamed;

/** Makes the handlers that react to configuration changes of a list view model. */
public final class ConfigChangeHandlerFactory {
    public final PaymentListModel owner;
    public final int kind;

    public ConfigChangeHandlerFactory(PaymentListModel owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
