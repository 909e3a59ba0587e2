/*
 * Supplies display text from either a classification or a remote action, chosen by kind.
 */
package unnamed;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;

/**
 * The label of a classification entry: kind 0 the classification's own label, kind 1 an action's
 * title.
 */
public final class ClassificationLabel implements Supplier {
    public final int kind;
    public final Object source;

    public ClassificationLabel(int kind, TextClassification classification) {
        this.kind = kind;
        this.source = classification;
    }

    public ClassificationLabel(int kind, RemoteAction action) {
        this.kind = kind;
        this.source = action;
    }

    @Override
    public final Object get() {
        // Kind 0 reads the classification's label; any other kind casts source to RemoteAction, so
        // a kind that does not match the constructor used throws ClassCastException.
        CharSequence label = kind == 0 ? ((TextClassification) source).getLabel() : ((RemoteAction) source).getTitle();
        // Never returns null: a missing label or title yields an empty string.
        return label != null ? label.toString() : "";
    }
}
