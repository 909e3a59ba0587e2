/*
 * An immutable holder for one style value of any type.
 */
package unnamed;

/** One of the styles a toggle chooses between. */
public final class StyleOption {
    public final Object style;

    public StyleOption(Object style) {
        this.style = style;
    }
}
