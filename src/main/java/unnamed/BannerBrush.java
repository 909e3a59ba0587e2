/*
 * Immutable holder of a single colour stored as a packed long.
 */
package unnamed;

/** A solid brush of one packed colour. */
public final class BannerBrush {
    public final long color;

    public BannerBrush(long color) {
        this.color = color;
    }
}
