/*
 * Runnable that closes its target when run.
 */
package unnamed;

import java.io.Closeable;

/**
 * A timed action on a path's resource, chosen by kind. Kind 10 ends a persistent path's QUIC probe
 * when its time is up by closing the probe's group, so a pending exchange fails and the probe
 * finishes.
 */
public final class PathNetworkRequester implements Runnable {
    public final int kind;
    public final Closeable target;

    public PathNetworkRequester(int kind, Closeable target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        try {
            // run always closes the target. kind is stored but never read here.
            this.target.close();
        } catch (Exception ignored) {
            // Closing a group that already failed changes nothing.
        }
    }
}
