/*
 * Pairs a text, a long selection value and a platform TextClassification as one value, with
 * equality, hashing and text form over all three.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

public final class TextClassificationResult {
    public final CharSequence text;
    public final long selection;
    public final TextClassification classification;

    public TextClassificationResult(CharSequence charSequence, long j, TextClassification textClassification) {
        this.text = charSequence;
        this.selection = j;
        this.classification = textClassification;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextClassificationResult)) {
            return false;
        }
        TextClassificationResult textClassification = (TextClassificationResult) other;
        if (!Equality.areEqual(this.text, textClassification.text)) {
            return false;
        }
        // The selection is compared through TextPlacement.rangeEquals rather than with ==.
        if (!TextPlacement.rangeEquals(this.selection, textClassification.selection)) {
            return false;
        }
        if (!Equality.areEqual(this.classification, textClassification.classification)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The text hash times 31 is combined with the selection by HashCombiner.mixLong, and the
        // classification's hash is added. Unlike equals, this dereferences text and
        // classification, so a null in either throws here.
        return this.classification.hashCode() + HashCombiner.mixLong(this.selection, this.text.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "TextClassificationResult(text=" + ((Object) this.text) + ", selection=" + TextPlacement.describe(this.selection) + ", textClassification=" + this.classification + ")";
    }
}
