/*
 * Wraps a launch function; launch passes the context to it unchanged and discards its return
 * value.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/** Starts the card scanner from a context through the launch function it was made with. */
public final class ScanLauncher {
    public final Function1 launcher;

    public ScanLauncher(Function1 launcher) {
        this.launcher = launcher;
    }

    public final void launch(Context context) {
        this.launcher.invoke(context);
    }
}
