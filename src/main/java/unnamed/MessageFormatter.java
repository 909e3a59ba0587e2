/*
 * Looks up string resources through the Context the composer supplies for Locals.LOCAL_CONTEXT, so
 * results follow that context's configuration, such as its locale.
 */
package unnamed;

import android.content.Context;

/**
 * Helpers of composable content (the merged-class way). stripe: string resources read with the
 * context of the composition (LocalContext). Other parts append their helpers here.
 */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    /** The string resource, in the composition's context. */
    public static String stringResource(int id, UiComposer composer) {
        // The consumed value is cast to Context; any other type throws ClassCastException.
        return ((Context) composer.consume(Locals.LOCAL_CONTEXT)).getString(id);
    }

    /** The string resource formatted with the arguments, in the composition's context. */
    public static String format(int id, Object[] args, UiComposer composer) {
        // The arguments fill the format specifiers of the resource, as String.format does.
        return ((Context) composer.consume(Locals.LOCAL_CONTEXT)).getString(id, args);
    }
}
