/*
 * A Supplier whose get() asks TimeSync whether the current request was cancelled, throwing
 * CancellationException if so and returning the Unit value otherwise.
 */
package unnamed;

/**
 * The checkpoint a certificate check hands to trusted-time refreshes: it fails once the current
 * request is cancelled. Kind 1 serves the refresh before validation, kind 2 the forced refresh
 * after a certificate error.
 */
public final class TimeRefreshCallback implements CancellableSupplier {
    /**
     * Only stored; get() behaves the same for every kind.
     */
    public final int kind;

    public TimeRefreshCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        TimeSync.INSTANCE.checkCancelled();
        return UnitValue.INSTANCE;
    }
}
