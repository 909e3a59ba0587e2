/*
 * One class serves several no-argument providers, chosen by kind. get switches on kind, and invoke
 * and call both route to it, so the object works both as an ActionCallback and as a Supplier.
 */
package unnamed;

import android.os.SystemClock;

/**
 * Small no-argument providers, one per kind (the merged-class way). kind 1: the default of the
 * minimum-touch-size flag (on); 24: no view holder provided (null, the caller then finds it from
 * the view); 27 and 28: the monotonic clock in ms that deadlines are measured on; 29: the
 * cancellation check of a caller that cannot be cancelled (nothing to stop it). Kinds 12 and 21
 * are composition locals without a default: reading one that no caller provided is an error.
 */
public class ValueProvider implements ActionCallback, Supplier {
    public final int kind;

    public ValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 1:
                return Boolean.TRUE;
            case 24:
                return null;
            case 27:
            case 28:
                // The clock is read fresh on every call and returned as a boxed Long of
                // SystemClock.elapsedRealtime.
                return Long.valueOf(SystemClock.elapsedRealtime());
            case 29:
                return UnitValue.INSTANCE;
            default:
                // Any kind not listed here throws, 12 and 21 among them; kind 12 gives "No value
                // provided for local 12".
                throw new IllegalStateException("No value provided for local " + kind);
        }
    }

    @Override
    public Object invoke() {
        return get();
    }

    @Override
    public Object call() {
        return get();
    }
}
