/*
 * A ViewHolderBase that records where it sits on screen and its last size, and derives insets for
 * the view it holds.
 */
package unnamed;

import android.content.Context;

/** A view holder attached to a host: its screen location, last size and the insets it passes on. */
public final class EmbeddedViewHolder extends ViewHolderBase {
    public final int[] screenLocation = new int[2];
    public long sizeSnapshot;
    public WindowInsetsState windowInsetsTarget;

    public EmbeddedViewHolder(Context context) {
        super(context);
    }

    /** The insets for the held view: these insets less what lies outside the holder on screen. */
    public final WindowInsetsState computeInsets(WindowInsetsState insets) {
        // Negative coordinates are clamped to 0. For example, a location of (-5, 40) gives a left
        // inset of 0 and a top inset of 40; right and bottom stay 0.
        int left = Math.max(0, screenLocation[0]);
        int top = Math.max(0, screenLocation[1]);
        return insets.impl.inset(left, top, 0, 0);
    }
}
