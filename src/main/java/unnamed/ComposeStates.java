/*
 * Thin helpers. rememberSheetState hands the call straight to SheetStates.remember, and
 * collectAsState wraps the flow's getValue in a method reference without using the composer.
 */
package unnamed;

/** State helpers of the sheet screens: a remembered sheet state, and a flow read as state. */
public final class ComposeStates {
    private ComposeStates() {
    }

    public static SheetState rememberSheetState(Object initial, UiComposer composer, int changed) {
        return SheetStates.remember(initial, composer, changed);
    }

    // The flow's current value, read each time the state is read.
    public static StateValue collectAsState(StateFlow flow, UiComposer composer, int changed) {
        return flow::getValue;
    }
}
