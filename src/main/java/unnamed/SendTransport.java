/*
 * A single-method sink that takes each raw packet as a byte array.
 */
package unnamed;

/** Where a send queue delivers each packet, on its sender thread. */
public interface SendTransport {
    void send(byte[] packet);
}
