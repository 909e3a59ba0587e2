/*
 * Two styles; code that compares them by ordinal depends on NORMAL coming first.
 */
package unnamed;

/** How the connection status bar is drawn. */
public enum BannerStyle {
    NORMAL,
    HIGHLIGHTED
}
