/*
 * Renders a saved card's icon, label and badges through one composable call.
 */
package unnamed;

/** The texts of a saved payment method card. */
public final class CardTexts {
    private CardTexts() {
    }

    // The card's icon and label; a selected card shows its label emphasised. badges are extra labels (none when null).
    public static void render(int iconResource, int changed, UiComposer composer, java.util.List badges, String label, boolean selected) {
        // The values reach Components.show in the order icon, label, selected, badges, with the
        // icon resource boxed as an Integer.
        Components.show(composer, 1408711005, new Object[]{iconResource, label, selected, badges});
    }
}
