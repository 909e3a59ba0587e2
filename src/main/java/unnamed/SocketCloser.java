/*
 * A stateless helper with a shared DEFAULT instance; a null argument is accepted and does nothing.
 */
package unnamed;

import java.io.Closeable;

// Closes a socket or stream and drops any failure from the close (the socket is gone either way).
public final class SocketCloser {
    public static final SocketCloser DEFAULT = new SocketCloser();

    public final void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        // Only Exception is caught, so an Error thrown by close still propagates.
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
