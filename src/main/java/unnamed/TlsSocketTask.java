/*
 * One Thunk class whose mode selects an operation on a DualPathTlsCarrier. The operations are a
 * cancellation check, a non-blocking read from the inbound queue, a timeout choice, a retired
 * query, a write-deadline handler, a plain close and closing the inner TLS connection. Any
 * throwable, checked or not, leaves get unchanged through rethrow.
 */
package unnamed;

import java.io.EOFException;
import java.util.concurrent.CancellationException;

public final class TlsSocketTask implements Thunk {
    public final int mode;
    public final DualPathTlsCarrier socket;

    public TlsSocketTask(DualPathTlsCarrier carrier, int i) {
        this.mode = i;
        this.socket = carrier;
    }

    @Override
    public final Object get() {
        try {
            switch (mode) {
                case 0:
                    // Throws CancellationException if the carrier is retired or the current thread
                    // is interrupted. Otherwise it returns unit.
                    if (this.socket.retired.get() || Thread.currentThread().isInterrupted()) {
                        throw new CancellationException();
                    }
                    return UnitValue.INSTANCE;
                case 1: {
                    byte[] result = null;
                    if (!this.socket.retired.get()) {
                        byte[] polled = (byte[]) this.socket.inbound.poll();
                        // A missing or empty chunk yields null unless input has ended, in which
                        // case EOFException is thrown. A retired carrier is reported and also
                        // yields null.
                        if (polled != null && polled.length != 0) {
                            result = polled;
                        } else if (this.socket.inputEnded.get()) {
                            throw new EOFException();
                        }
                    } else {
                        ErrorReporter.report("TLS carrier closed");
                    }
                    return result;
                }
                case 2:
                    return this.socket.fastMode.get() ? 1000L : 12000L;
                case 3:
                    return this.socket.retired.get();
                case 4:
                    // The write deadline passed: the session aborts (WakeWatchdogTask 7, wss_write_timeout) before the
                    // closed carrier fails its reader, and the carrier closes. A carrier a primary resume is replacing
                    // only closes; its records go on over the new one.
                    NetworkConnection session = this.socket.wakeWatchdogTask.owner;
                    boolean resuming;
                    // The pending-handover flag is read under the session's handoverLock.
                    synchronized (session.handoverLock) {
                        resuming = session.handoverPending;
                    }
                    if (session.carrier == this.socket && !resuming) {
                        new WakeWatchdogTask(session, 7).get();
                    }
                    this.socket.close();
                    return UnitValue.INSTANCE;
                case 5:
                    this.socket.close();
                    return UnitValue.INSTANCE;
                default:
                    try {
                        // A null inner connection is skipped, and any failure while closing it is
                        // swallowed.
                        InnerTlsConnection ub = this.socket.innerTls;
                        if (ub != null) {
                            ub.close();
                        }
                    } catch (Throwable ignored) {
                    }
                    return UnitValue.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw rethrow(thrown).
        throw (T) thrown;
    }
}
