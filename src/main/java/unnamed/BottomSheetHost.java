/*
 * Forwards every argument, composer and flags included, to BottomSheets.Layout unchanged, so both
 * take the same parameters.
 */
package unnamed;

/** Hosts a screen in a modal bottom sheet (BottomSheets.Layout). */
public final class BottomSheetHost {
    private BottomSheetHost() {
    }

    public static void show(SheetState sheetState, Modifier2 modifier, float elevation, ActionCallback onDismiss, Object content,
            UiComposer composer, int changed, int defaults) {
        BottomSheets.Layout(sheetState, modifier, elevation, onDismiss, content, composer, changed, defaults);
    }
}
