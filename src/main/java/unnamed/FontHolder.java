/*
 * Mutable fields that start as a null typeface, style 0 and loaded false until they are set.
 */
package unnamed;

import android.graphics.Typeface;

/** A text appearance's font: the typeface once loaded, the style applied to it, and whether loading has finished. */
public final class FontHolder {
    public Typeface typeface;
    public int style;
    public boolean loaded;
}
