/*
 * A BasicModifierNode with one mutable value field, which starts as null.
 */
package unnamed;

/** The node of a value modifier: holds the value its element gives it. */
public final class ValueModifierNode extends BasicModifierNode {
    public Object value;
}
