/*
 * An immutable bundle of scope, config, callbacks and themed config, all fixed at construction; it
 * holds references only and runs nothing itself.
 */
package unnamed;

/** Presents one screen: where it lives, its configuration, callbacks and themed configuration. */
public final class ScreenPresenter {
    public final ScreenScope scope;
    public final ScreenConfig config;
    public final ScreenCallbacks callbacks;
    public final ThemedConfig themedConfig;

    public ScreenPresenter(ScreenScope scope, ScreenConfig config, ScreenCallbacks callbacks, ThemedConfig themedConfig) {
        this.scope = scope;
        this.config = config;
        this.callbacks = callbacks;
        this.themedConfig = themedConfig;
    }
}
