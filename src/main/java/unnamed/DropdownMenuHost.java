/*
 * Pairs an AutoCompleteTextView with a listener that is told the popup's showing state.
 */
package unnamed;

import android.widget.AutoCompleteTextView;

import kotlin.jvm.functions.Function1;

// A dropdown's text view and whether its popup was last showing; listener hears each change.
public final class DropdownMenuHost {
    public final AutoCompleteTextView popup;
    public final Function1 listener;
    public boolean lastShowing;

    public DropdownMenuHost(AutoCompleteTextView popup, Function1 listener) {
        this.popup = popup;
        this.listener = listener;
    }

    /**
     * The listener receives showing as a Boolean, and only when it differs from lastShowing; an
     * equal value is ignored.
     */
    public final void updateState(boolean showing) {
        if (showing != this.lastShowing) {
            this.listener.invoke(showing);
        }
    }
}
