/*
 * Static helper that caches a StateCell in the composer's remembered slot, rebuilding it only when
 * spec changes.
 */
package unnamed;

/** The enter and exit animations for a spec, remembered while the spec stays the same. */
public final class Animations {
    private Animations() {
    }

    public static StateCell animate(AnimationSpec spec, UiComposer composer, int changed) {
        boolean specChanged = composer.changed(spec);
        Object cell = composer.rememberedValue();
        // A new cell is made on the first call, when the slot is still EMPTY, or when the composer
        // reports spec changed. Otherwise the remembered cell is returned unchanged.
        if (specChanged || cell == ComposerMarkers.EMPTY) {
            cell = new StateCell(new AnimatedValue(spec, spec), null);
            composer.updateRememberedValue(cell);
        }
        return (StateCell) cell;
    }
}
