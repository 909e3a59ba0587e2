/*
 * A base class whose subclasses set the shared textStyle field.
 */
package unnamed;

/** A type scale: the text style its rows are drawn in (a theme's Typography: its body style). */
public abstract class TypeScale {
    public TextStyleConfig textStyle;
}
