/*
 * Synchronized flags for one start attempt; once closed, the gate stays closed.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Gate of one service start. It is opened when the TUN is established and closed for good by a
 * stop; check() fails every later start step once it is closed.
 */
public final class StartGate {
    public boolean opened;
    public boolean closed;

    public final synchronized void open() {
        // Opening after a close is ignored, so a stopped start cannot be reopened.
        if (!this.closed) {
            this.opened = true;
        }
    }

    public final synchronized void close() {
        this.closed = true;
    }

    public final synchronized void check() {
        // Only closed matters here; opened has no effect on check.
        if (this.closed) {
            throw new CancellationException("VPN start cancelled");
        }
    }
}
