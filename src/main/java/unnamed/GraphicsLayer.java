/*
 * Two mutable public fields. picture may be null, and the drawing code checks for that before use.
 */
package unnamed;

import android.graphics.Picture;

/** A graphics layer under its short name: what it recorded, and where its top-left sits (x, y ints packed high and low). */
public final class GraphicsLayer {
    public long t;
    public Picture picture;
}
