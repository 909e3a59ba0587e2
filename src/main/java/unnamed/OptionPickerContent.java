/*
 * A function that takes the picked option, checks that it is in choices, and hands it to onPicked
 * and then to onSelected.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kind 5, the picker shown for several options: picking one hands it to onPicked and then to
 * onSelected (in the picker's scope).
 */
public final class OptionPickerContent implements Function1 {
    public final OptionList choices;
    public final Function1 onPicked;
    public final SessionInfo scope;
    public final Function1 onSelected;
    public final int kind;

    public OptionPickerContent(OptionList choices, Function1 onPicked, SessionInfo scope, Function1 onSelected, int kind) {
        this.choices = choices;
        this.onPicked = onPicked;
        this.scope = scope;
        this.onSelected = onSelected;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object option) {
        // A value not in the list throws before either callback runs. contains uses equals, so an
        // equal but distinct instance passes.
        if (!choices.options.contains(option)) {
            throw new IllegalArgumentException("Not one of the options: " + option);
        }
        onPicked.invoke(option);
        // Only onSelected's result is returned; onPicked's result is dropped.
        return onSelected.invoke(option);
    }
}
