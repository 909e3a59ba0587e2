/*
 * Each composable opens a restart group and then either shows its content through Components.show
 * or skips to the group end. It then closes the group and, when the composer returns a restart
 * scope, stores an update block that can re-run the call with the same arguments.
 * updateChangedFlags only hands the flags to ChangedFlags.update.
 */
package unnamed;

import java.util.List;
import java.util.Set;

/** Composables of the form screens, and the changed-flags update their restart blocks use. */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static int updateChangedFlags(int flags) {
        return ChangedFlags.update(flags);
    }

    // A list of form items: the items, which sections are shown, and where they come from.
    public static void renderList(Set sections, boolean enabled, List items, ContentSource source, Modifier2 modifier,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1851924913);
        // When shouldExecute answers false, skipToGroupEnd leaves the group's earlier content in
        // place.
        if (composer.shouldExecute(changed & 1, true)) {
            Components.show(composer, -1851924914, new Object[]{sections, enabled, items, source, modifier});
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restart = composer.endRestartGroup();
        if (restart != null) {
            // A null scope leaves nothing to re-run; otherwise the stored lambda holds every
            // argument, including the defaults mask.
            restart.updateBlock = new ComposableLambda(sections, enabled, items, source, modifier, changed, defaults);
        }
    }

    // A toggle: shown while visible, in its expanded or collapsed form, with the provider's current value.
    public static void renderToggle(boolean visible, boolean expanded, ValueProvider provider, UiComposer composer, int changed) {
        composer.startRestartGroup(-1851924915);
        if (composer.shouldExecute(changed & 1, true)) {
            // The provider is asked only while visible, and a hidden toggle passes null in its
            // place.
            Components.show(composer, -1851924916, new Object[]{visible, expanded, visible ? provider.get() : null});
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new ComposeContentWrapper(visible, expanded, provider, changed, 1);
        }
    }
}
