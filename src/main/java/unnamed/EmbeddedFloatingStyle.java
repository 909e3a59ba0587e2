/*
 * Value type for a fixed 12.0 spacing with no state, so every instance equals every other, shares
 * one hash code and prints the same text.
 */
package unnamed;

public final class EmbeddedFloatingStyle {
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmbeddedFloatingStyle)) {
            return false;
        }
        return Float.compare(12.0F, 12.0F) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(12.0F);
    }

    public final String toString() {
        return "EmbeddedFloatingStyle(spacing=12.0)";
    }
}
