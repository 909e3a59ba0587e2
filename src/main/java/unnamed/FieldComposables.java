/*
 * Emits a form text field inside a restartable composition group, which can replay the call with
 * the same arguments on recomposition.
 */
package unnamed;

/** A form's text field composable. */
public final class FieldComposables {
    private FieldComposables() {
    }

    public static void renderField(int value, String text, TextSpec textSpec, boolean enabled, Modifier2 modifier, FieldConfig config,
            Composer composer, int changed) {
        composer.startRestartGroup(1496412187);
        // The composer decides from the low bit of changed whether the body must run or the group
        // can be skipped.
        if (composer.shouldExecute(changed & 1, true)) {
            Components.show(composer, 1496412188, new Object[]{value, text, textSpec, enabled, modifier, config});
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means the group can be recomposed, so the scope gets a block that
        // replays this call with the same arguments.
        RestartScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new ComposableLambda(value, text, textSpec, enabled, modifier, config, changed);
        }
    }
}
