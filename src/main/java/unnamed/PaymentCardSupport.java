/*
 * Static entry point that composes the saved-card row inside a restart group.
 */
package unnamed;

/** The saved-card row composable. */
public final class PaymentCardSupport {
    private PaymentCardSupport() {
    }

    // Draws the row (PaymentCardLambda kind 0); when its group is invalidated, kind 1 draws it again.
    public static void paymentCardRow(String label, boolean enabled, String lastFour, BrandIndicator indicator, ActionCallback content,
            UiComposer composer, int changed) {
        // The fixed key marks this group so it can be recomposed on its own.
        composer.startRestartGroup(1408711007);
        // The row is composed right away with the current arguments.
        new PaymentCardLambda(content, enabled, changed, label, lastFour, indicator).invoke(composer, Integer.valueOf(changed));
        RestartScope scope = composer.endRestartGroup();
        // A null scope means nothing needs to recompose later, so no restart block is stored.
        if (scope != null) {
            scope.block = new PaymentCardLambda(label, enabled, lastFour, indicator, content, changed);
        }
    }
}
