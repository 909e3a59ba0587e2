/*
 * Stores a TextClassification and an action index as final fields; the index is kept as given,
 * negatives included, with no bounds check.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

/**
 * A context menu entry from text classification: the classification and which of its actions
 * (negative: its own default action).
 */
public final class ClassificationItem extends MenuEntry {
    public final TextClassification classification;
    public final int actionIndex;

    public ClassificationItem(TextClassification classification, int actionIndex) {
        this.classification = classification;
        this.actionIndex = actionIndex;
    }
}
