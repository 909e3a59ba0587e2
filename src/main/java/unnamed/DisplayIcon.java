/*
 * Holds an icon's URL string.
 */
package unnamed;

/**
 * The icon of a saved method, by its URL.
 */
public final class DisplayIcon {
    public final String url;

    public DisplayIcon(String url) {
        this.url = url;
    }
}
