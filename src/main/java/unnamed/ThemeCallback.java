/*
 * Runs as the effect of a loading animation: it looks up the brand's layout in the theme holder
 * and publishes it to the state the crossfade reads.
 */
package unnamed;

/**
 * The effect of showLoadingAnimation (kind 27): reads the brand's layout from the theme holder
 * and stores it in the state the crossfade shows.
 */
public final class ThemeCallback implements BinaryOperation {
    public final ThemeHolder themeHolder;
    public final CardBrandKind brand;
    public final StateValue state;
    public final Object continuation;
    public final int kind;

    public ThemeCallback(ThemeHolder themeHolder, CardBrandKind brand, StateValue state, Object continuation, int kind) {
        this.themeHolder = themeHolder;
        this.brand = brand;
        this.state = state;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Object entry = this.themeHolder.themes.get(this.brand);
        // A brand that is missing, or whose entry is not a ThemeEntry, gives a null layout.
        ThemeLayout layout = entry instanceof ThemeEntry ? ((ThemeEntry) entry).layout : null;
        // The layout is written only when the state can be changed. A read-only state is left
        // untouched.
        if (this.state instanceof MutableValue) {
            ((MutableValue) this.state).setValue(layout);
        }
        return kotlin.Unit.INSTANCE;
    }
}
