/*
 * Emits one restartable group that invokes up to three content slots in order, then hands every
 * argument to the restart scope the group returns.
 */
package unnamed;

/** The checkout screen's composable: its group holds the primary, secondary and footer slots, composed in that order. */
public final class CheckoutScreens {
    private CheckoutScreens() {
    }

    public static void content(ContentScope scope, Modifier2 modifier, LayoutConfig layout, BinaryOperation primaryAction,
            BinaryOperation secondaryAction, TernaryOperation handler, BinaryOperation footerAction, int maxLines, boolean enabled,
            StyleConfig style, float weight, long timeoutMillis, long delayMillis, long intervalMillis, long startMillis,
            long endMillis, AnimationConfig animation, Composer composer, int changed, int changed2) {
        composer.startRestartGroup(-1327546181);
        // Bit 0 of changed is the value passed to shouldExecute; when it says not to run, the
        // group's previous content is skipped instead of re-invoking the slots.
        if (composer.shouldExecute(changed & 1, true)) {
            for (BinaryOperation slot : new BinaryOperation[]{primaryAction, secondaryAction, footerAction}) {
                if (slot != null) {
                    // Null slots are skipped; each present slot is called with the composer and
                    // changed flags of 0.
                    slot.invoke(composer, Integer.valueOf(0));
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restart = composer.endRestartGroup();
        // endRestartGroup may return null, in which case no update block is stored; otherwise the
        // block captures all arguments and both changed words.
        if (restart != null) {
            restart.updateBlock = new CheckoutScreenContent(scope, modifier, layout, primaryAction, secondaryAction, handler,
                    footerAction, maxLines, enabled, style, weight, timeoutMillis, delayMillis, intervalMillis, startMillis,
                    endMillis, animation, changed, changed2);
        }
    }
}
