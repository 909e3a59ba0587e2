/*
 * Three accessors that a painter reads together to decide how text is coloured.
 */
package unnamed;

/**
 * What text is painted with: a brush (null for a plain colour), its alpha, or a colour.
 */
public interface ForegroundStyle {
    BrushSpec brush();

    float alpha();

    long color();
}
