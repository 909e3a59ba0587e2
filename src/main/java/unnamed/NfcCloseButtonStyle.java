/*
 * Composable close button for an NFC screen: an icon button sized 48 with a test tag and the close
 * icon, given the callback. CloseButtonOffset is computed once at class load.
 */
package unnamed;

public abstract class NfcCloseButtonStyle {
    public static final float CloseButtonOffset;

    static {
        float buttonSize = 48.0f;
        // (48 - 12) / 2 = 18.
        CloseButtonOffset = (buttonSize - 12.0f) / 2.0f;
    }

    public static final void NfcCloseButton(final NoArgFunction callback, AbstractComposer composer, int i) {
        callback.getClass();
        composer.Y(7062188);
        int changed;
        if (composer.h(callback)) {
            changed = 4;
        } else {
            changed = 2;
        }
        changed |= i;
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            IconButtonKt.i(callback, TestTagModifier.C(SizeModifier.k(EmptyModifier.a, 48.0f), "NFC_CLOSE_BUTTON_TEST_TAG"), false, UiComposables.closeIcon, composer,
                    (changed & 0xe) | 0x6030, 12);
        } else {
            composer.R();
        }
        RecomposeScopeImpl scope = composer.r();
        if (scope != null) {
            // When a scope exists, it keeps a lambda holding the callback and the caller's flags.
            scope.d = new RecomposeLambda(i, 2, callback);
        }
    }
}
