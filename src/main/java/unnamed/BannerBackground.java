/*
 * Shared between the banner and BannerEffect. The flag is volatile, so a dismissal requested on
 * one thread is seen by the effect on another.
 */
package unnamed;

/** The banner's background brush and whether the banner was asked to go away. */
public final class BannerBackground {
    public final BannerBrush brush;
    public volatile boolean dismissRequested;

    public BannerBackground(BannerBrush brush) {
        this.brush = brush;
    }
}
