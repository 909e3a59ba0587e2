/*
 * Gathers small UI helpers: a clickable modifier built from a ClickableElement, a night-mode check
 * on the context's configuration, and the mandate screen shown through Components.show with no
 * restart group.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

/** UI values read from a Context. */
public final class UiHelpers {
    private UiHelpers() {
    }

    /**
     * modifier made clickable: onClick runs on a click while enabled. Set bits of mask leave a
     * parameter at its default: 1 enabled (true), 2 label (none), 4 role (none).
     */
    public static Modifier2 clickable(Modifier2 modifier, boolean enabled, String label, Callbacks role, ActionCallback onClick, int mask) {
        // A set mask bit overrides the passed value: mask 3 gives enabled true and no label
        // whatever was passed, while the role is kept.
        return modifier.then(new ClickableElement(null, null, (mask & 1) != 0 || enabled, false,
                (mask & 2) != 0 ? null : label, (mask & 4) != 0 ? null : role, onClick::invoke));
    }

    /** Whether the context's configuration is in night (dark) mode. */
    public static Boolean fromContext(Context context) {
        // Masking uiMode keeps only the night bits, so other UI-mode flags do not affect the
        // answer.
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }

    // The mandate screen: its text and two actions (accept, then dismiss).
    public static void mandateContent(int changed, UiComposer composer, ActionCallback primary, ActionCallback secondary, String text) {
        Components.show(composer, 1180233611, new Object[]{text, primary, secondary});
    }
}
