/*
 * Holds the tp4 it was made from, final and set once.
 */
package unnamed;

public final class rp4 {
    public final tp4 source;

    public rp4(tp4 source) {
        this.source = source;
    }
}
