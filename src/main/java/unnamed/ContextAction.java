/*
 * Delays building an Identity for the stored context until get is called.
 */
package unnamed;

import android.content.Context;

/**
 * Work bound to an application context, run once. Kind 6 starts the device identity (loads or
 * creates its key, the control client) for ComposeSupport.awaitIdentity.
 */
public final class ContextAction implements Supplier {
    public final Context context;
    public final int kind;

    public ContextAction(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Each call builds a new Identity, so callers call get once and keep the result.
        return new Identity(context);
    }
}
