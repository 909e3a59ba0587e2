/*
 * normal is a shared style-0 instance; the constructor accepts any int without checking it.
 */
package unnamed;

/** A font style: normal (0) or italic (1). */
public final class FontStyles {
    public static final FontStyles normal = new FontStyles(0);

    public final int style;

    public FontStyles(int style) {
        this.style = style;
    }
}
