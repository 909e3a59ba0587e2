/*
 * Wraps a Material CornerSize and adds a fixed offset to whatever size it computes for the given
 * bounds, never going below zero.
 */
package unnamed;

import com.google.android.material.shape.CornerSize;

import android.graphics.RectF;

import java.util.Arrays;

public final class AddedCornerSize implements CornerSize {
    public final CornerSize cornerSize;
    public final float offset;

    public AddedCornerSize(float offset, CornerSize cornerSize) {
        // Flattens nested offsets into a single wrapper.
        while (cornerSize instanceof AddedCornerSize) {
            AddedCornerSize inner = (AddedCornerSize) cornerSize;
            cornerSize = inner.cornerSize;
            // For example, new AddedCornerSize(2, new AddedCornerSize(3, b)) stores b with offset
            // 5, so equals and hashCode see the same pair as new AddedCornerSize(5, b).
            offset += inner.offset;
        }
        this.cornerSize = cornerSize;
        this.offset = offset;
    }

    public float getCornerSize(RectF bounds) {
        // The result is clamped at zero, so base 3 with offset -5 gives 0, not -2.
        return Math.max(0.0f, cornerSize.getCornerSize(bounds) + offset);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddedCornerSize)) {
            return false;
        }
        AddedCornerSize addedCornerSize = (AddedCornerSize) obj;
        return cornerSize.equals(addedCornerSize.cornerSize) && offset == addedCornerSize.offset;
    }

    public int hashCode() {
        return Arrays.hashCode(new Object[]{cornerSize, Float.valueOf(offset)});
    }
}
