/*
 * Composes a modal bottom sheet in one replace group: it shows the sheet's expanded state and its
 * dismiss callback, then composes the content.
 */
package unnamed;

/** A modal bottom sheet: its content (composed while the sheet is in the tree; expanded says whether it is open); onDismiss closes it. */
public final class BottomSheets {
    private BottomSheets() {
    }

    public static void Layout(SheetState sheetState, Modifier2 modifier, float elevation, ActionCallback onDismiss, Object content,
            UiComposer composer, int changed, int defaults) {
        // This start must be matched by the endGroup below, or the composer's groups go out of
        // step.
        composer.startReplaceGroup(1479434001);
        Components.show(composer, 1479434002, new Object[]{sheetState.expanded, onDismiss});
        // The content is composed with flags 0, not with the caller's changed flags.
        ContentFrame.compose(content, composer, 0);
        composer.endGroup(false);
    }
}
