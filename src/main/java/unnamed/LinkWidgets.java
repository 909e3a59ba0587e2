/*
 * Static composable-style functions for the Link sign-up screen, each of which draws through
 * Components.show or a composer group. Footer turns its screen state into a sign-up action and a
 * log-in action, and Surface runs its content only when visible.
 */
package unnamed;

import com.stripe.android.model.LinkBrand;

/** The Link sign-up screen's header, footer, and the parts it shows only while they apply. */
public final class LinkWidgets {
    private LinkWidgets() {
    }

    // The Link logo of the brand above the form.
    public static void Header(LayoutScope scope, LinkBrand brand, UiComposer composer, int changed) {
        Components.show(composer, 24485000, new Object[]{brand});
    }

    // The sign-up button (it runs callbacks unless sign-up is off or a request is running) and the
    // log-in action for users who have an account.
    public static void Footer(boolean processing, SignUpScreenState state, ActionCallback callbacks, LinkLauncher launcher,
            UiComposer composer, int changed) {
        // Computed once per call, so the sign-up lambda keeps this composition's value. For
        // example, signUpEnabled true with processing true gives false.
        boolean enabled = state.signUpEnabled && !processing;
        // When sign-up is disabled, a tap still runs this lambda, but it returns
        // UnitValue.INSTANCE without touching callbacks.
        Supplier signUp = () -> enabled ? callbacks.invoke() : UnitValue.INSTANCE;
        Supplier logIn = () -> {
            launcher.launch();
            return UnitValue.INSTANCE;
        };
        Components.show(composer, 24485001, new Object[]{state.merchantName, enabled, processing, signUp, logIn});
    }

    // Shows content only while visible. Mask bit 4 leaves the modifier empty; the transitions and
    // the label (bits 8 to 32) keep their defaults.
    public static void Surface(LayoutScope scope, boolean visible, Modifier2 modifier, Object enter, Object exit, String label,
            BinaryOperation content, UiComposer composer, int changed, int defaults) {
        // Visible and hidden use different group keys, so switching visibility replaces the group
        // instead of reusing the other branch's slots.
        composer.startReplaceGroup(visible ? 24485003 : 24485002);
        if (visible) {
            // A null modifier also falls back to Modifiers.EMPTY, and so does defaults 4 with any
            // modifier.
            Modifier2 shown = (defaults & 4) != 0 || modifier == null ? Modifiers.EMPTY : modifier;
            // The modifier is stored again only when it changed or when nothing has been
            // remembered yet.
            if (composer.changed(shown) || composer.rememberedValue() == ComposerMarkers.EMPTY) {
                composer.updateRememberedValue(shown);
            }
            // Passes bits 19 to 21 of changed down, moved to the low bits. For example, changed
            // 0x100000 gives 4.
            content.invoke(composer, Integer.valueOf((changed >> 18) & 14));
        }
        // The group is closed on both branches, so every start is matched by an end.
        composer.endGroup(false);
    }
}
