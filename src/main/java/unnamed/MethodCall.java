/*
 * Maps offsets between original and formatted text using a positions list. The second constructor
 * only stores an element chain and leaves the mapping fields null, so the mapping methods need an
 * object built with the first constructor.
 */
package unnamed;

import java.util.List;

/**
 * Merged class. Kind 16: offsets of a formatted text, where positions holds 0 and then the
 * one-based position in the text of each original character. The other constructor wraps an
 * element chain as a call to run.
 */
public final class MethodCall implements FormattedText.Mapping {
    public final int kind;
    public final List positions;
    public final String text;
    public final ElementChain element;

    public MethodCall(int kind, List positions, String text) {
        this.kind = kind;
        this.positions = positions;
        this.text = text;
        this.element = null;
    }

    public MethodCall(ElementChain element) {
        this.kind = 0;
        this.positions = null;
        this.text = null;
        this.element = element;
    }

    @Override
    public final int originalToTransformed(int offset) {
        int last = this.positions.size() - 1;
        // Offsets are clamped to the list: with positions [0, 1, 3, 4], offset 2 maps to 3 and
        // offset 9 maps to 4.
        return ((Number) this.positions.get(Math.max(0, Math.min(offset, last)))).intValue();
    }

    @Override
    public final int transformedToOriginal(int offset) {
        // The original offset is the count of characters whose end lies at or before offset.
        int original = 0;
        // Scans every entry and keeps the last index whose position fits, so with [0, 1, 3, 4]
        // offset 2 gives 1 and offset 3 gives 2.
        for (int i = 1; i < this.positions.size(); i++) {
            if (((Number) this.positions.get(i)).intValue() <= offset) {
                original = i;
            }
        }
        return original;
    }
}
