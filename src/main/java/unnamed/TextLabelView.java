/*
 * Sets a TextView's horizontal padding from cornerInset so that text stays clear of the rounded
 * corners of the shape it sits in.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

/** A text label drawn inside a shape; its text keeps cornerInset pixels clear of the corners. */
public final class TextLabelView extends TextView {
    /**
     * Is measured in pixels. Changing it has no visible effect until recomputeLayout is called.
     */
    public int cornerInset;

    public TextLabelView(Context context) {
        super(context);
    }

    // The inset changed: the text padding follows it.
    public final void recomputeLayout() {
        // Only the left and right padding follow the inset; the current top and bottom padding are
        // read back and kept.
        setPadding(this.cornerInset, getPaddingTop(), this.cornerInset, getPaddingBottom());
        // Makes the view measure again with the new padding.
        requestLayout();
    }
}
