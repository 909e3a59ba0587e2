/*
 * Keeps a Closeable in a mutable field. close builds a TaskDispatcher from this holder and the
 * given Closeable, and runs it at once on the caller's thread.
 */
package unnamed;

import java.io.Closeable;

// Holds one closeable resource and closes it quietly.
public final class ResourceCloser {
    public Closeable resource;

    public ResourceCloser(Closeable resource) {
        this.resource = resource;
    }

    public final void close(Closeable closeable) {
        new TaskDispatcher(this, closeable).run();
    }
}
