/*
 * Draws a form's item list through Components.show, then lets the composer redraw this call alone
 * later.
 */
package unnamed;

import java.util.Set;

/** A form's item list composable. */
public final class ListComposables {
    private ListComposables() {
    }

    public static void renderItems(boolean enabled, ListState listState, Modifier2 modifier, Set keys, ContentSource source,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-586304411);
        // When the composer says not to execute, nothing is drawn and the group is skipped to its
        // end.
        if (composer.shouldExecute(changed & 1, true)) {
            Components.show(composer, -586304412, new Object[]{enabled, listState, modifier, keys, source});
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restart = composer.endRestartGroup();
        if (restart != null) {
            // The ComposableLambda captures every argument, including changed and defaults, so a
            // redraw repeats this exact call.
            restart.updateBlock = new ComposableLambda(enabled, listState, modifier, keys, source, changed, defaults);
        }
    }
}
