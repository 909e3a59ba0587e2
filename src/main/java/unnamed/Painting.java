/*
 * Builds drawing modifiers as Painting nodes passed to an existing modifier's then; the kind field
 * tells which behaviour a node carries, and fields a kind does not use are left null.
 */
package unnamed;

/**
 * Drawing modifiers: kind 0 clips the content to the node's bounds; kind 1 paints painter in the
 * node, placed by alignment, scaled by scale, with alpha and an optional tint; kind 2 places the
 * node in its box by alignment.
 */
public final class Painting implements Modifier2 {
    public final int kind;
    public final PainterHandle painter;
    public final Alignments alignment;
    public final ScaleModes scale;
    public final float alpha;
    public final TintFilter tint;

    public Painting(int kind, PainterHandle painter, Alignments alignment, ScaleModes scale, float alpha, TintFilter tint) {
        this.kind = kind;
        this.painter = painter;
        this.alignment = alignment;
        this.scale = scale;
        this.alpha = alpha;
        this.tint = tint;
    }

    public static Modifier2 clipToBounds(Modifier2 modifier) {
        // Clipping needs no painter, so painter, alignment, scale and tint are null and alpha is
        // 1.
        return modifier.then(new Painting(0, null, null, null, 1.0f, null));
    }

    /** Bit 2 of mask: sizeToIntrinsics left at its default (true). */
    public static Modifier2 paint(Modifier2 modifier, PainterHandle painter, Alignments alignment, ScaleModes scale, float alpha, TintFilter tint, int mask) {
        // A null alignment becomes Alignments.CENTER and a null scale becomes ScaleModes.FIT;
        // alpha and tint pass through as given, and tint may be null.
        return modifier.then(new Painting(1, painter, alignment == null ? Alignments.CENTER : alignment,
                scale == null ? ScaleModes.FIT : scale, alpha, tint));
    }
}
