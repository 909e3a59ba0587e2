/*
 * Composable lambda whose caseIndex picks one of three nested levels of the SEPA mandate screen.
 * Case 0 wraps the content in the theme from args.appearance, case 1 shows a bottom sheet that
 * finishes the activity when dismissed, and the default case renders the mandate text with two
 * activity callbacks. Each level builds the next level as a new SepaMandateContent with the
 * following index, from 0 to 1 to 2. In every case, when the composer reports that the pass need
 * not run, skipRest() is called and nothing is built.
 */
package unnamed;

import com.stripe.android.paymentsheet.ui.SepaMandateActivity;

public final class SepaMandateContent implements BinaryOperation {
    public final int caseIndex;
    public final SepaMandateActivity activity;
    public final MandateScreenArgs state;

    /**
     * This constructor always selects case 1, the bottom-sheet level.
     */
    public SepaMandateContent(SepaMandateActivity sepaMandateActivity, MandateScreenArgs args) {
        this.caseIndex = 1;
        this.activity = sepaMandateActivity;
        this.state = args;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        Object emptyMarker = ComposerDefaults.EMPTY;
        SepaMandateActivity sepaMandateActivity = this.activity;
        UnitValue unit = UnitValue.INSTANCE;
        MandateScreenArgs args = this.state;
        switch (i) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                int flags = (Integer) obj2;
                int activityMarker = SepaMandateActivity.P;
                // The low flag bits and the composer together decide whether this pass runs;
                // otherwise the rest of the group is skipped.
                if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                    // The themed content is a new instance built with the two-argument
                    // constructor, so it runs case 1.
                    ThemeWrappers.withTheme(args.appearance, ComposableLambdas.composableLambda(1267109851, new SepaMandateContent(sepaMandateActivity, args), composer), composer, 48);
                } else {
                    composer.skipRest();
                }
                return unit;
            }
            case 1: {
                UiComposer composer = (UiComposer) obj;
                int flags = (Integer) obj2;
                int activityMarker = SepaMandateActivity.P;
                if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                    SheetState sheetState = SheetStates.remember(null, composer, 3);
                    SepaMandateActivity host = this.activity;
                    // The finish reference is cached in the composer and rebuilt only when the
                    // activity changed or nothing was stored yet (the EMPTY marker), so later
                    // passes reuse the same callback object.
                    boolean changed = composer.changed(host);
                    Object finishAction = composer.rememberedValue();
                    if (changed || finishAction == emptyMarker) {
                        finishAction = new MethodRef(0, host, SepaMandateActivity.class, "finish", "finish()V", 0, 0, 25);
                        composer.updateRememberedValue(finishAction);
                    }
                    // The sheet's dismiss callback is the cached finish reference, and its content
                    // is the index-2 instance, which runs the default case.
                    BottomSheetHost.show(sheetState, null, 0.0F, (ActionCallback) (ReferenceAction) finishAction, ComposableLambdas.composableLambda(1628217219, new SepaMandateContent(args, host, 2), composer), composer, 24584, 6);
                } else {
                    composer.skipRest();
                }
                return unit;
            }
            default: {
                UiComposer composer = (UiComposer) obj;
                int flags = (Integer) obj2;
                int activityMarker = SepaMandateActivity.P;
                if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                    String text = args.mandateText;
                    boolean changed = composer.changed(sepaMandateActivity);
                    // Both callbacks are cached with the same check against EMPTY and an activity
                    // change; they differ only by the mode 0 or 1 given to ActivityCallback.
                    Object primary = composer.rememberedValue();
                    if (changed || primary == emptyMarker) {
                        primary = new ActivityCallback(sepaMandateActivity, 0);
                        composer.updateRememberedValue(primary);
                    }
                    ActionCallback primaryAction = (ActionCallback) primary;
                    // The second cache lookup is made after the first on every pass, which keeps
                    // the primary and secondary values in a fixed order.
                    boolean changed2 = composer.changed(sepaMandateActivity);
                    Object secondary = composer.rememberedValue();
                    if (changed2 || secondary == emptyMarker) {
                        secondary = new ActivityCallback(sepaMandateActivity, 1);
                        composer.updateRememberedValue(secondary);
                    }
                    UiHelpers.mandateContent(0, composer, primaryAction, (ActionCallback) secondary, text);
                } else {
                    composer.skipRest();
                }
                return unit;
            }
        }
    }

    /**
     * Builds any level directly by index; case 1 passes 2 here to produce the mandate-text level.
     */
    public SepaMandateContent(MandateScreenArgs args, SepaMandateActivity sepaMandateActivity, int i) {
        this.caseIndex = i;
        this.state = args;
        this.activity = sepaMandateActivity;
    }
}
