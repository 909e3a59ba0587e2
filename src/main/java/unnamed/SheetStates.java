/*
 * Stores the state in the composer's remembered slot inside a replace group, so later
 * recompositions get the same SheetState. The initial value only seeds the first one.
 */
package unnamed;

/** The remembered state of a bottom sheet: made once per call site, hidden until its effect expands it. */
public final class SheetStates {
    private SheetStates() {
    }

    public static SheetState remember(Object initial, UiComposer composer, int changed) {
        composer.startReplaceGroup(-1261794383);
        Object remembered = composer.rememberedValue();
        // Any slot value that is not a SheetState triggers creation.
        if (!(remembered instanceof SheetState)) {
            remembered = new SheetState(new FlowState(initial), null, null);
            composer.updateRememberedValue(remembered);
        }
        composer.endGroup(false);
        return (SheetState) remembered;
    }
}
