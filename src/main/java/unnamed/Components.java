/*
 * Each composable here wraps one screen element in its own replace group. The element's parts go
 * into an array stored in that group's slot, and the slot is rewritten only when an element of the
 * array differs from what is stored. Tap handlers are wrapped so the conditions captured at
 * composition decide whether the action runs. The two show and resolve overloads cover the two
 * composer types.
 */
package unnamed;

import android.content.Context;

import java.util.Arrays;

/**
 * Leaf composables of the payment screens. Each keeps what it shows (and what a tap runs) in its
 * group's slot, replaced when any part changes.
 */
public final class Components {
    private Components() {
    }

    static void show(AbstractComposer composer, int key, Object[] parts) {
        composer.X(key);
        Object shown = composer.L();
        if (!(shown instanceof Object[]) || !Arrays.equals((Object[]) shown, parts)) {
            composer.g0(parts);
        }
        composer.p(false);
    }

    /**
     * The steps are: open the group under key, compare the stored parts, store the new ones if
     * they differ, then close the group.
     */
    static void show(UiComposer composer, int key, Object[] parts) {
        composer.startReplaceGroup(key);
        Object shown = composer.rememberedValue();
        // Arrays.equals compares element by element, so an equal new array leaves the slot alone.
        // A slot that is not an array, such as on the first composition, is always written.
        if (!(shown instanceof Object[]) || !Arrays.equals((Object[]) shown, parts)) {
            composer.updateRememberedValue(parts);
        }
        composer.endGroup(false);
    }

    // The button runs onClick only when enabled and not processing; onSecondary is its second action.
    public static void primaryButton(Modifier2 modifier, String text, ButtonState state, Supplier onClick, boolean enabled,
            Supplier onSecondary, AbstractComposer composer, int changed, int defaults) {
        // enabled and state are the values from this composition. A tap while disabled or
        // processing returns UnitValue instead of running onClick.
        Supplier tap = () -> enabled && state == ButtonState.Enabled ? onClick.get() : UnitValue.INSTANCE;
        // Each composable uses its own key, so their groups stay apart.
        show(composer, 1408711000, new Object[]{modifier, text, state, tap, onSecondary});
    }

    public static void label(ResolvableText text, FillStyle style, Modifier2 modifier, AbstractComposer composer, int changed) {
        show(composer, 1408711001, new Object[]{modifier, resolve(text, composer), style});
    }

    // Mask bits 4 and 8 leave the colour and the text style at the theme's error style.
    public static void errorText(String text, Modifier2 modifier, Object color, Object style, AbstractComposer composer, int changed, int defaults) {
        // A bit set in defaults stores null in place of the value passed.
        show(composer, 1408711002, new Object[]{modifier, text, (defaults & 4) != 0 ? null : color, (defaults & 8) != 0 ? null : style});
    }

    // The bottom bar of a sheet: its primary button, showing the sheet's content state.
    public static void sheetBar(SheetState sheetState, Modifier2 modifier, AbstractComposer composer, int changed, int defaults) {
        // A sheet without a state flow shows null. Otherwise it shows the flow's value at
        // composition time.
        show(composer, 1408711003, new Object[]{modifier, sheetState.stateFlow != null ? sheetState.stateFlow.getValue() : null});
    }

    // The body of a sheet whose content is still to come: the sheet's content state.
    public static void sheetBody(SheetState sheetState, AbstractComposer composer, int changed) {
        show(composer, 1408711012, new Object[]{sheetState.stateFlow != null ? sheetState.stateFlow.getValue() : null});
    }

    // The payment-method list of a sheet: its header label and whether Link is offered.
    public static void sheetContent(PaymentSheetViewModel viewModel, Modifier2 modifier, UiComposer composer) {
        // The label is read at composition time. A later change shows only when this is composed
        // again.
        show(composer, 1408711004, new Object[]{modifier, viewModel.labelFlow.getValue(), viewModel.linkEnabled});
    }

    // A thin horizontal line between items.
    public static void divider(Modifier2 modifier, UiComposer composer, int changed) {
        show(composer, 1408711006, new Object[]{modifier});
    }

    // An image from a drawable resource.
    public static void image(int resource, Modifier2 modifier, UiComposer composer) {
        show(composer, 1408711008, new Object[]{resource, modifier});
    }

    // A line of text in the colour given, cut to maxLines.
    public static void text(String text, Modifier2 modifier, long color, int maxLines, UiComposer composer) {
        show(composer, 1408711009, new Object[]{text, modifier, color, maxLines});
    }

    // A brand icon with its name.
    public static void brandRow(int icon, String label, UiComposer composer) {
        show(composer, 1408711010, new Object[]{icon, label});
    }

    // An icon button; a tap runs onClick while enabled.
    public static void iconButton(ActionCallback onClick, Modifier2 modifier, boolean enabled, UiComposer composer) {
        // Same guard as primaryButton: a disabled button's tap returns UnitValue.
        Supplier tap = () -> enabled ? onClick.invoke() : UnitValue.INSTANCE;
        show(composer, 1408711011, new Object[]{modifier, enabled, tap});
    }

    /** The text in the composition's context (LocalContext). */
    public static String resolve(ErrorMessage text, AbstractComposer composer) {
        // Both overloads give the text the Context found under LOCAL_CONTEXT. The cast fails if
        // something else is stored there.
        return text.resolve((Context) composer.l().get(Locals.LOCAL_CONTEXT));
    }

    public static String resolve(ErrorMessage text, UiComposer composer) {
        return text.resolve((Context) composer.consume(Locals.LOCAL_CONTEXT));
    }
}
