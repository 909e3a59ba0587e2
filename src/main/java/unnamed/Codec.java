/*
 * Holds one immutable content-type string that names how requests are encoded.
 */
package unnamed;

// How a client encodes its requests.
public final class Codec {
    public final String contentType;

    public Codec(String contentType) {
        this.contentType = contentType;
    }
}
