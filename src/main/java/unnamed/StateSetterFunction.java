/*
 * Wraps a callback for one TextMeasureParams in two modes. Mode 0 stores an incoming LineLayout
 * into layoutState and then passes it to the callback, skipping either step when its target is
 * null. Any other mode adds the callback to the state's listeners and returns a MultiAction with
 * tag 12 holding both.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateSetterFunction implements Function1 {
    public final int mode;
    public final TextMeasureParams state;
    public final Function1 callback;

    public StateSetterFunction(TextMeasureParams textMeasureParams, Function1 function1, int i) {
        this.mode = i;
        this.state = textMeasureParams;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Function1 function1 = this.callback;
        TextMeasureParams textMeasureParams = this.state;
        switch (i) {
            case 0:
                LineLayout lineLayout = (LineLayout) obj;
                if (textMeasureParams != null) {
                    textMeasureParams.layoutState.setValue(lineLayout);
                }
                if (function1 != null) {
                    function1.invoke(lineLayout);
                }
                return UnitValue.INSTANCE;
            default:
                EffectScope scope = (EffectScope) obj;
                // This mode uses state without a null check, so it needs a non-null state.
                textMeasureParams.listeners.add(function1);
                return new MultiAction(12, textMeasureParams, function1);
        }
    }
}
