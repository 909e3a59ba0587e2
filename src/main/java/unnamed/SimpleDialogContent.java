/*
 * Composes a simple dialog by passing all its inputs to Components.show under one fixed key; the
 * private constructor stops instances.
 */
package unnamed;

/** A dialog composable under its short name: title, message, confirm and dismiss texts and their actions. */
public final class SimpleDialogContent {
    private SimpleDialogContent() {
    }

    // The texts, the flag and both actions stay in the group's slot.
    public static void l(String title, String message, String confirm, String dismiss, boolean flag, NoArgFunction onConfirm,
            NoArgFunction onDismiss, AbstractComposer composer, int changed) {
        // The changed flags are not forwarded; only the composer and the seven inputs reach show.
        Components.show(composer, 1905183612, new Object[]{title, message, confirm, dismiss, flag, onConfirm, onDismiss});
    }
}
