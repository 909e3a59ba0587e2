/*
 * Holds one mutable, untyped reference to the view it frames.
 */
package unnamed;

/** The view a shape drawable frames (a TextLabelView). */
public final class LabelHost {
    public Object label;
}
