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
        int left = Math.max(0, screenLocation[0]);
        int top = Math.max(0, screenLocation[1]);
        // The size packs the width in the high 32 bits and the height in the low 32.
        int right = Math.max(0, getRootView().getWidth() - screenLocation[0] - (int) (sizeSnapshot >> 32));
        int bottom = Math.max(0, getRootView().getHeight() - screenLocation[1] - (int) sizeSnapshot);
        return insets.impl.inset(left, top, right, bottom);
    }
}
