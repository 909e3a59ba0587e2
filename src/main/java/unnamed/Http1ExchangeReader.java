/*
 * Holds the buffered source shared by body sources, plus a mutable flag that Http1BodySource.b
 * sets, including after a failed read.
 */
package unnamed;

import okio.BufferedSource;

/**
 * The reading side of one HTTP/1 exchange: the connection's source, and whether the current
 * response body has been read to its end (bodyComplete).
 */
public final class Http1ExchangeReader {
    public final BufferedSource source;
    public boolean bodyComplete;

    public Http1ExchangeReader(BufferedSource source) {
        this.source = source;
    }
}
