/*
 * Passes its default factory straight to LocalKey and adds no behaviour.
 */
package unnamed;

/** The composition local that provides ColorSchemeValues. */
public final class ColorSchemeKey extends LocalKey {
    public ColorSchemeKey(Object defaultFactory) {
        super(defaultFactory);
    }
}
