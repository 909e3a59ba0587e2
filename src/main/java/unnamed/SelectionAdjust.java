/*
 * Three snapping granularities for a dragged selection end, finest first.
 */
package unnamed;

/**
 * How a dragged selection end snaps: to characters, words or paragraphs.
 */
public enum SelectionAdjust {
    CHARACTER,
    WORD,
    PARAGRAPH
}
