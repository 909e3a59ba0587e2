/*
 * Wraps the technology object unchanged and adds no behaviour of its own.
 */
package unnamed;

// A connected NFC tag: handle is the platform technology object (IsoDep) commands are sent over.
public final class TagConnection {
    public final Object handle;

    public TagConnection(Object handle) {
        this.handle = handle;
    }
}
