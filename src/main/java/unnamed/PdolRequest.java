/*
 * Wraps the PDOL bytes by reference; the array is neither copied nor checked.
 */
package unnamed;

/** A SELECT answer that asks for processing data: the PDOL (tag 9F38) bytes. */
public final class PdolRequest {
    public final byte[] pdol;

    public PdolRequest(byte[] pdol) {
        this.pdol = pdol;
    }
}
