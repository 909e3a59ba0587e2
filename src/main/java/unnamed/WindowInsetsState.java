/*
 * Wraps a WindowInsetsCompat so callers read insets of chosen types as PixelInsets and derive
 * smaller copies. Every inset call builds a new state, and the insets of this one are left as they
 * were. Impl is an inner class, so its methods always read the insets of the state that made it.
 */
package unnamed;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/** Window insets as the views pass them; impl answers per type and insets them further. CONSUMED has none left. */
public final class WindowInsetsState {
    public static final WindowInsetsState CONSUMED = new WindowInsetsState(WindowInsetsCompat.CONSUMED);
    public final WindowInsetsCompat insets;
    /**
     * Made once per state and bound to it, so impl reads this state's insets and no other state's.
     */
    public final Impl impl = new Impl();

    public WindowInsetsState(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public final WindowInsets toWindowInsets() {
        return insets.toWindowInsets();
    }

    /** The per-type view of the insets. */
    public final class Impl {
        /** The insets of the given types (WindowInsetsCompat.Type bits) as left, top, right, bottom. */
        public final PixelInsets getInsets(int typeMask) {
            Insets i = insets.getInsets(typeMask);
            // Copies the four sides in order; for example, 24 px of status bar on top gives
            // PixelInsets(0, 24, 0, 0).
            return new PixelInsets(i.left, i.top, i.right, i.bottom);
        }

        /** These insets less the given amounts on each side. */
        public final WindowInsetsState inset(int left, int top, int right, int bottom) {
            // The result is a separate state with its own impl.
            return new WindowInsetsState(insets.inset(left, top, right, bottom));
        }
    }
}
