/*
 * Pairs text with a list of spans; toString gives only the text, so the spans are lost when it is
 * printed or joined.
 */
package unnamed;

import java.util.List;

/**
 * Text with styled ranges (each a span with its start and end).
 */
public final class StyledText {
    public final String text;
    public final List spans;

    public StyledText(String text, List spans) {
        this.text = text;
        this.spans = spans;
    }

    @Override
    public String toString() {
        return text;
    }
}
