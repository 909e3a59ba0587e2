/*
 * One class serves both roles: get returns value whatever the kind, and run logs value at info
 * level under the DualPathEntry tag, also whatever the kind.
 */
package unnamed;

import android.util.Log;

/**
 * Kind 0 hands out a fixed key (a publishable key) through get(); kind 1 writes a diagnostic
 * message to the log when run.
 */
public final class KeyProvider implements Supplier, Runnable {
    public final String value;
    public final int kind;

    public KeyProvider(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return value;
    }

    @Override
    public final void run() {
        Log.i("DualPathEntry", value);
    }
}
