package unnamed;

import java.io.Closeable;

import kotlin.jvm.functions.Function1;

public final class Tunnel {
    public volatile boolean closed = false;

    // Hands the resource to the action while the tunnel is open; closes the resource if that fails.
    public static void runClosing(Tunnel tunnel, Closeable closeable, Function1 action) {
        try {
            synchronized (tunnel) {
                if (tunnel.closed) throw new IllegalStateException("Tunnel closed");
                action.invoke(closeable);
            }
        } catch (Exception e) {
            // A failure while closing is swallowed, so the caller sees the original exception.
            try {
                closeable.close();
            } catch (Throwable ignored) {
            }
            throw e;
        }
    }

    /**
     * Takes the same lock as runClosing, so the two never run actions at the same time.
     */
    public final synchronized void execute(ActionCallback action) {
        if (closed) throw new IllegalStateException("Tunnel closed");
        action.call();
    }
}
