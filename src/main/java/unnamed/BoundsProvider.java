/*
 * Looks up an activity's display size as a Rect; toIndex returns its offset unchanged unless an
 * implementer overrides it.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/**
 * Gives the display size of an activity; as a text offset mapping, toIndex maps an offset
 * (identity unless overridden).
 */
public interface BoundsProvider {
    Rect getDisplaySize(Activity activity);

    default int toIndex(int offset) {
        return offset;
    }
}
