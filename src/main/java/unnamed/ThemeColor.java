/*
 * Wraps a packed theme colour as a value.
 */
package unnamed;

/** A colour of the theme, packed the Compose way (ARGB in the high 32 bits). */
public final class ThemeColor {
    public final long value;

    public ThemeColor(long value) {
        this.value = value;
    }

    public long color() {
        return value;
    }
}
