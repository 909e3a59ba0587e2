/*
 * Implements OptionsView with a tinyMode fixed at construction.
 */
package unnamed;

/** A dropdown's display options. */
public final class OptionSet implements OptionsView {
    public final boolean tinyMode;

    public OptionSet(boolean tinyMode) {
        this.tinyMode = tinyMode;
    }

    @Override
    public boolean isTinyMode() {
        return tinyMode;
    }
}
