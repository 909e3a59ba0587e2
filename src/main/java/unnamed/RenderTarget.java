/*
 * One method maps a TrackSegment ruler to a float, given a fallback.
 */
package unnamed;

/** The scope a layout is placed in: the positions its rulers have there. */
public interface RenderTarget {
    float rulerValue(TrackSegment ruler, float defaultValue);
}
