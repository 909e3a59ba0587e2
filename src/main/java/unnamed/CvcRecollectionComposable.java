/*
 * Holds two composable bodies for a CvcRecollectionActivity, picked by kind. Kind 0 wraps content
 * in a progress indicator driven by the view state's showProgress and passes a kind 1 instance as
 * that content. Any other kind lays out a bottom sheet with a remembered sheet effect and dismiss
 * callback, and its body receives the screen state collected from the screen model.
 */
package unnamed;

import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionActivity;

public final class CvcRecollectionComposable implements BinaryOperation {
    public final int kind;
    public final CvcRecollectionActivity activity;

    public CvcRecollectionComposable(CvcRecollectionActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p0;

                int i = (Integer) p1;
                // When shouldExecute returns false, the group is skipped and nothing below runs.
                if ((composer.shouldExecute(i & 1, (i & 3) != 2))) {
                    boolean showProgress = ((CvcViewState) activity.P.getValue()).showProgress;
                    ProgressBars.Indicator(showProgress, ComposableLambdas.composableLambda(-1238480124, new CvcRecollectionComposable(activity, 1), composer), composer, 48);
                    return UnitValue.INSTANCE;
                }

                composer.skipToGroupEnd();
                return UnitValue.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) p0;

                int i2 = (Integer) p1;
                if ((composer2.shouldExecute(i2 & 1, (i2 & 3) != 2))) {
                    SheetState sheetState = ComposeStates.rememberSheetState(null, composer2, 3);
                    StateValue viewState = ComposeStates.collectAsState(((CvcScreenModel) activity.Q.getValue()).state, composer2, 0);
                    // The effect is rebuilt only when the activity or sheetState instance changed
                    // or nothing is remembered yet; otherwise the remembered one is reused.
                    boolean z = composer2.changedInstance(activity) | composer2.changedInstance(sheetState);
                    Object o3 = composer2.rememberedValue();
                    if (z || o3 == RememberDefaults.EMPTY) {
                        Object effect = new SheetEffect(activity, sheetState, null, 27);
                        composer2.updateRememberedValue(effect);
                        o3 = effect;
                    }
                    // The effect is launched keyed on sheetState.
                    EffectHelper.launchEffect(composer2, (BinaryOperation) o3, sheetState);
                    boolean h = composer2.changedInstance(activity);
                    Object o4 = composer2.rememberedValue();
                    // The callback is remembered the same way, keyed only on the activity.
                    if (h || o4 == RememberDefaults.EMPTY) {
                        Object callback = new CvcSheetCallback(activity, 2);
                        composer2.updateRememberedValue(callback);
                        o4 = callback;
                    }
                    // The sheet body gets the activity and the collected viewState, so it redraws
                    // as the screen model's state changes.
                    BottomSheets.Layout(sheetState, null, 0.0f, (ActionCallback) o4, ComposableLambdas.composableLambda(1849295452, new SheetBody(17, activity, viewState), composer2), composer2, 24584, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }


    }
}
