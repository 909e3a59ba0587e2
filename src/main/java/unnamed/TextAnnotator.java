/*
 * Single-method interface; implementations turn an int offset into an int result.
 */
package unnamed;

/** Maps offsets in the original text to offsets in the displayed (transformed) text. */
public interface TextAnnotator {
    int lineIndexFor(int offset);
}
