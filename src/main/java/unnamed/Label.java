/*
 * Pairs a TextView with a text supplier. The static refresh invokes the supplier each time and
 * writes the current value into the view.
 */
package unnamed;

import android.widget.TextView;

import kotlin.jvm.functions.Function0;

// A text view whose text is read from a supplier on each refresh (TaskDispatcher kind 22).
public final class Label {
    public final TextView view;
    public final Function0 text;

    public Label(TextView view, Function0 text) {
        this.view = view;
        this.text = text;
    }

    public static void refresh(Label label) {
        Object text = label.text.invoke();
        // A null value clears the view to an empty string rather than showing the word null.
        label.view.setText(text != null ? text.toString() : "");
    }
}
