/*
 * Nests a handler map two levels down, options then actions; set registers one Runnable per action
 * code and perform runs it.
 */
package unnamed;

import java.util.HashMap;

/**
 * Runs the keyboard (IME) actions of a text field: options.actions maps an IME action code
 * (EditorInfo.IME_ACTION_*) to what the field does for it.
 */
public final class KeyboardActionRunner {
    public final Options options = new Options();

    public static final class Options {
        public final Actions actions = new Actions();
    }

    public static final class Actions {
        public final HashMap handlers = new HashMap();

        public final void set(int imeAction, Runnable handler) {
            // A second set for the same code replaces the earlier handler, since the map keeps one
            // entry per key.
            handlers.put(imeAction, handler);
        }

        // Whether the field handles the action; unhandled actions are left to the system.
        public final boolean perform(int imeAction) {
            // The int is boxed to Integer for the lookup, matching the boxing done by set.
            Runnable handler = (Runnable) handlers.get(imeAction);
            if (handler == null) {
                return false;
            }
            handler.run();
            return true;
        }
    }
}
