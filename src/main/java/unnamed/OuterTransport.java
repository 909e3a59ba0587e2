/*
 * The outer transport's lifecycle: configure before open, open to connect, send each piece of the
 * inner stream as one message, and close to end it.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

/** The outer carrier of the inner TLS stream: a WSS connection or a native QUIC stream. */
public interface OuterTransport extends Closeable {
    /** Transport options before open (0 = defaults). */
    void configure(int options);

    void open() throws IOException;

    /** Sends one binary message of 1..65536 bytes. */
    void send(byte[] message) throws IOException;
}
