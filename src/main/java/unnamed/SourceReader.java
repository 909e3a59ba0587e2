/*
 * Owns an okio source and the buffer its bytes are read into; the only behavior implemented here
 * is closing.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * A buffered reader over an okio source: bytes pulled from source wait in buffer until read.
 * Closing it closes the source and drops what is buffered.
 */
public final class SourceReader implements Closeable {
    public final okio.Source source;
    public final okio.Buffer buffer = new okio.Buffer();
    public boolean closed;

    public SourceReader(okio.Source source) {
        this.source = source;
    }

    @Override
    public final void close() throws IOException {
        // Makes close idempotent, since a second call returns before the source is touched again.
        if (this.closed) {
            return;
        }
        this.closed = true;
        this.source.close();
        // Drops any bytes that were buffered but never read.
        this.buffer.clear();
    }
}
