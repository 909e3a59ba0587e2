/*
 * Immutable pairing of an Anchor with a float offset value.
 */
package unnamed;

public final class AnchorOffset {
    public final Anchor anchor;
    public final float offset;

    public AnchorOffset(Anchor anchor, float offset) {
        this.anchor = anchor;
        this.offset = offset;
    }
}
