package unnamed;

import okio.BufferedSource;

/**
 * The reading side of one HTTP/1 exchange: the connection's source, and whether the current
 * response body has been read to its end (bodyComplete).
 */
public final class h43 {
    public final BufferedSource source;
    public boolean bodyComplete;

    public h43(BufferedSource source) {
        this.source = source;
    }
}
